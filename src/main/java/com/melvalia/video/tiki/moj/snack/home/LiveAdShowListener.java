package com.melvalia.video.tiki.moj.snack.home;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;
import app.listeners.DelegateHolder;

/**
 * Reacts to a Unity interstitial on the live screen. Once the ad finishes, it opens the player for
 * the current item and preloads the next ad; so does an ad that fails to show.
 */
public final class LiveAdShowListener implements IUnityAdsShowListener {
    public final DelegateHolder holder;

    public LiveAdShowListener(DelegateHolder delegateHolder) {
        this.holder = delegateHolder;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // No ad showed: the tapped room still opens, as after an ad.
        onUnityAdsShowComplete(placementId, null);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // Cleared as soon as showing starts, so the same loaded ad is not shown twice.
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        DelegateHolder holder = this.holder;
        try {
            Live_Activity liveActivity = (Live_Activity) holder.target;
            // The player opens even if preloading the next ad then throws, because preloading
            // comes after it.
            liveActivity.openPlayer();
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(((Live_Activity) holder.target).binding.getRoot().getContext());
            interstitialAdManager.loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
