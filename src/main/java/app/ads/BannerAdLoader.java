/*
 * Puts a Google banner into a list row's container. load() replaces the container's content with a
 * new AdView, shows the container when the ad arrives, and empties and hides it on failure, so a
 * row without an ad takes no space.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.melvalia.video.tiki.moj.snack.AppData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a Google banner into an ad row of a list; the row's container is hidden when none comes.
 */
public final class BannerAdLoader {
    public final Context context;
    public final RelativeLayout adContainer;

    public BannerAdLoader(Context context, RelativeLayout adContainer) {
        this.context = context;
        this.adContainer = adContainer;
    }

    public void load() {
        AdView adView = new AdView(context);
        // The unit id is read when the view is built, so AppData.bannerAdPath must be set before
        // load().
        adView.setAdUnitId(AppData.bannerAdPath);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
        });
        // Clearing first keeps repeated loads into the same container from stacking AdViews.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
