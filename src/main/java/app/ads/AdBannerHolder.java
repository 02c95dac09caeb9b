/*
 * Fills a screen's banner area through a fallback chain: load() asks for a Google banner, a
 * failure there starts a Unity banner, and a Unity failure shows one of the server's custom ads.
 * Each step clears its own slot before filling it. Only a banner that shows makes the area visible
 * and sets the static devAdsShown flag.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import customads.CustomAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner area of a screen (bannerAds, holding one slot per source): a Google banner, else a
 * Unity banner, else one of the server's custom ads (a tap opens it through ClickHandler kind 3).
 * The area stays hidden while none shows.
 */
public final class AdBannerHolder {
    /**
     * True once a banner shows; Play_Funny_Activity shows the banner area on its pages only then.
     */
    public static boolean devAdsShown = false;

    public final Activity activity;
    public final Context context;
    public final RelativeLayout bannerAds;
    public final RelativeLayout bannerCustom;
    public final RelativeLayout bannerAdmob;
    public final RelativeLayout bannerFb;
    public final RelativeLayout bannerUnity;

    public AdBannerHolder(Activity activity, Context context, RelativeLayout bannerAds, RelativeLayout bannerCustom,
                          RelativeLayout bannerAdmob, RelativeLayout bannerFb, RelativeLayout bannerUnity) {
        this.activity = activity;
        this.context = context;
        this.bannerAds = bannerAds;
        this.bannerCustom = bannerCustom;
        this.bannerAdmob = bannerAdmob;
        this.bannerFb = bannerFb;
        this.bannerUnity = bannerUnity;
    }

    public void load() {
        // Each load starts hidden and unshown, so a chain where every source fails leaves the area
        // gone and the flag false.
        devAdsShown = false;
        bannerAds.setVisibility(View.GONE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AppData.bannerAdPath);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showArea();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failed Google view is removed before the Unity banner is tried.
                bannerAdmob.removeAllViews();
                loadUnityBanner();
            }
        });
        // The view is placed in its slot before loadAd, so onAdLoaded only has to reveal the area.
        bannerAdmob.removeAllViews();
        bannerAdmob.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    private void loadUnityBanner() {
        // 320 by 50 matches the standard Google BANNER size used in load().
        BannerView bannerView = new BannerView(activity, AppData.bannerPlacementName, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                showArea();
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                bannerUnity.removeAllViews();
                showCustomBanner();
            }
        });
        bannerUnity.removeAllViews();
        bannerUnity.addView(bannerView);
        bannerView.load();
    }

    private void showCustomBanner() {
        // A negative index means no custom ad is available, so the chain ends here with the area
        // still hidden.
        int index = CustomAd.pickItem();
        if (index < 0) {
            return;
        }
        View view = CustomAd.inflateItem(activity, R.layout.custom_banner, bannerCustom, index);
        // ClickHandler kind 3 gets this holder and the picked index, so a tap opens that same ad.
        view.setOnClickListener(new ClickHandler(this, index, 3));
        bannerCustom.removeAllViews();
        bannerCustom.addView(view);
        showArea();
    }

    private void showArea() {
        // All three sources end here, so whichever banner shows sets the flag that
        // Play_Funny_Activity reads.
        devAdsShown = true;
        bannerAds.setVisibility(View.VISIBLE);
    }
}
