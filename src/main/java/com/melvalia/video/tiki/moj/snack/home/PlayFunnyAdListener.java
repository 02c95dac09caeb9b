/*
 * Reacts to a Unity interstitial shown from Play_Funny_Activity. When the ad starts, the shared
 * InterstitialAdManager.unityAdLoaded flag is cleared. When it completes,
 * Play_Funny_Activity.onPageChanged runs for the activity's current position, and then a new
 * interstitial is loaded.
 */
package com.melvalia.video.tiki.moj.snack.home;


import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;

public final class PlayFunnyAdListener implements IUnityAdsShowListener {
    public final Play_Funny_Activity activity;

    public PlayFunnyAdListener(Play_Funny_Activity playFunnyActivity) {
        this.activity = playFunnyActivity;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    /**
     * A failed show does nothing here, so onPageChanged is not run for that position.
     */
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        PlayFunnyAdListener listener = this;
        try {
            Play_Funny_Activity.onPageChanged(listener.activity, listener.activity.position);
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(listener.activity.binding.root.getContext());
            interstitialAdManager.loadInterstitial();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
