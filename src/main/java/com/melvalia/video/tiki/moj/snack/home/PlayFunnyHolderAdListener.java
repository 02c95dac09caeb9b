/*
 * Does the same work as PlayFunnyAdListener, but reaches Play_Funny_Activity through the target
 * field of a VideoActionHandler rather than holding the activity itself. A started ad clears
 * InterstitialAdManager.unityAdLoaded. A completed ad runs onPageChanged for the activity's
 * current position and loads the next interstitial.
 */
package com.melvalia.video.tiki.moj.snack.home;


import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;
import app.video.VideoActionHandler;

public final class PlayFunnyHolderAdListener implements IUnityAdsShowListener {
    public final VideoActionHandler holder;

    public PlayFunnyHolderAdListener(VideoActionHandler videoActionHandler) {
        this.holder = videoActionHandler;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    /**
     * A failed show does nothing, so the page is not refreshed.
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
        PlayFunnyHolderAdListener listener = this;
        try {
            // target is cast on each use; if it is not a Play_Funny_Activity, the
            // ClassCastException is caught below and nothing happens.
            Play_Funny_Activity.onPageChanged(((Play_Funny_Activity) listener.holder.target), ((Play_Funny_Activity) listener.holder.target).position);
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(((Play_Funny_Activity) listener.holder.target).binding.root.getContext());
            interstitialAdManager.loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
