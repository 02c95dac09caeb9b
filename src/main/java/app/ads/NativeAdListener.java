package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.melvalia.video.tiki.moj.snack.R;

import customads.CustomAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of the native ad loaders; kind 0 is NativeAdLoader, 1 NativeAdLoaderAlt, 2
 * NativeAdLoaderThird. When no Google native ad comes, the slot shows one of the server's custom
 * ads instead (a tap opens it through ClickHandler with the same kind), or stays empty.
 */
public final class NativeAdListener extends AdListener {
    public final Object loader;
    public final int kind;

    public NativeAdListener(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Context context;
        RelativeLayout container;
        // Any kind other than 0 or 1 is treated as NativeAdLoaderThird; a loader of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                context = ((NativeAdLoader) loader).context;
                container = ((NativeAdLoader) loader).adContainer;
                break;
            case 1:
                context = ((NativeAdLoaderAlt) loader).context;
                container = ((NativeAdLoaderAlt) loader).adContainer;
                break;
            default:
                context = ((NativeAdLoaderThird) loader).context;
                container = ((NativeAdLoaderThird) loader).adContainer;
                break;
        }
        // Cleared before the custom ad is picked, so the failed native view is gone even when none
        // follows.
        container.removeAllViews();
        int index = CustomAd.pickItem();
        // A negative index means no custom ad is available; the slot stays empty.
        if (index < 0) {
            return;
        }
        View view = CustomAd.inflateItem(context, R.layout.custom_native, container, index);
        // The loader is passed with the same kind, so the click can reach the loader that owns
        // this slot.
        view.setOnClickListener(new ClickHandler(loader, index, kind));
        container.addView(view);
    }
}
