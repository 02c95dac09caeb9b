package app.ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melvalia.video.tiki.moj.snack.AppData;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Holds the interstitial the screens show once their ad counters pass the limit: a Google
 * interstitial when one loaded, else a Unity interstitial when that loaded. The screens fall back
 * to the custom ad when neither is ready; whoever shows an ad clears it and loads the next one.
 */
public final class InterstitialAdManager {
    /**
     * Static, so every screen and manager shares one ad; null means no Google interstitial is
     * ready.
     */
    public static InterstitialAd interstitialAd = null;
    public static boolean unityAdLoaded = false;

    public final Context context;

    public InterstitialAdManager(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        // Skips loading while an ad is held, so at most one Google interstitial is kept.
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, AppData.interstitialAdPath, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            // No Google interstitial: Unity is asked next.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadUnity();
            }
        });
    }

    private void loadUnity() {
        // After a Unity ad has loaded, no new load is made until the flag is reset.
        if (unityAdLoaded) {
            return;
        }
        UnityAds.load(AppData.interstitialPlacementName, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                unityAdLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // Reset on failure, so the next Google failure tries Unity again.
                unityAdLoaded = false;
            }
        });
    }
}
