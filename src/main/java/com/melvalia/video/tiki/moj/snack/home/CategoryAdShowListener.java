package com.melvalia.video.tiki.moj.snack.home;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;
import app.video.AdapterToggleAction;

/**
 * Reacts to a Unity interstitial on the category grid (its target an AdapterToggleAction whose
 * own target is the Cat_Select). Once the ad finishes, it opens the player on the tapped video and
 * preloads the next ad; so does an ad that fails to show.
 */
public final class CategoryAdShowListener implements IUnityAdsShowListener {
    public final AdapterToggleAction holder;

    public CategoryAdShowListener(AdapterToggleAction adapterToggleAction) {
        this.holder = adapterToggleAction;
    }

    /**
     * A tap needs no action, because the video opens when the ad completes.
     */
    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // No ad showed: the tapped video still opens, as after an ad.
        onUnityAdsShowComplete(placementId, null);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // Cleared as soon as showing starts, so the same loaded ad is not shown twice.
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            // The holder's target must be the Cat_Select. Any other type throws
            // ClassCastException, which is only logged, and then no video opens.
            Cat_Select catSelect = (Cat_Select) holder.target;
            catSelect.openPlayer(catSelect.selectedPosition);
            // A new manager with the grid's context preloads the next interstitial.
            new InterstitialAdManager(catSelect.binding.getRoot().getContext()).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
