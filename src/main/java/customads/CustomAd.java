package customads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.devloperadsModel;

import java.util.Random;

import app.ads.AdCallback;
import app.ads.ClickHandler;

/**
 * The app's own full-screen ad: one of the server's custom ads (AppData.customAds) laid over
 * the screen in the given container. A tap on it opens the ad's link (ClickHandler kind 4); its
 * close button hides it and lets the screen carry on through the callback.
 */
public final class CustomAd implements View.OnClickListener {
    public final Context context;
    public final RelativeLayout container;
    public final AdCallback callback;

    public CustomAd(Context context, RelativeLayout container, AdCallback callback) {
        this.context = context;
        this.container = container;
        this.callback = callback;
    }

    /**
     * Shows a custom ad and returns true; false when custom ads are off or the server sent none.
     */
    public boolean tryShow() {
        // -1 covers both custom ads being off and the server having sent none.
        int index = pickItem();
        if (index < 0) {
            return false;
        }
        View view = inflateItem(context, R.layout.custom_ad_overlay, container, index);
        view.setOnClickListener(new ClickHandler(this, index, 4));
        view.findViewById(R.id.custom_ad_close).setOnClickListener(this);
        // Earlier views are removed first, so only one ad is shown at a time.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        return true;
    }

    // the close button
    @Override
    public void onClick(View view) {
        container.setVisibility(View.GONE);
        container.removeAllViews();
        // The screen carries on only when the close button is pressed.
        callback.onReady();
    }

    /**
     * Index of a random custom ad in AppData.customAds, or -1 when custom ads are off
     * (AppData.customAdsFlag not "true") or there are none.
     */
    public static int pickItem() {
        // The flag is compared ignoring case, and a null flag counts as off.
        if (!"true".equalsIgnoreCase(AppData.customAdsFlag) || AppData.customAds == null || AppData.customAds.isEmpty()) {
            return -1;
        }
        // Each ad is equally likely. With 4 ads the index is 0 to 3.
        return new Random().nextInt(AppData.customAds.size());
    }

    /**
     * Inflates a custom-ad layout (custom_ad_overlay, custom_native or custom_banner) and fills it
     * with the custom ad at index.
     */
    public static View inflateItem(Context context, int layout, ViewGroup parent, int index) {
        // index must come from pickItem, so that it lies within AppData.customAds.
        devloperadsModel item = (devloperadsModel) AppData.customAds.get(index);
        // The view is not attached here. parent only supplies layout parameters, and the caller
        // adds the view.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.custom_ad_name)).setText(item.getAppname());
        ((TextView) view.findViewById(R.id.custom_ad_des)).setText(item.getDes());
        ((TextView) view.findViewById(R.id.custom_ad_action)).setText(item.getAction());
        Glide.with(context).load(item.getIcon()).into((ImageView) view.findViewById(R.id.custom_ad_icon));
        // the banner layout has no large image
        ImageView image = view.findViewById(R.id.custom_ad_image);
        if (image != null) {
            Glide.with(context).load(item.getIconbig()).into(image);
        }
        return view;
    }
}
