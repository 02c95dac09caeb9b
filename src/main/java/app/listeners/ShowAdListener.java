/*
 * Handles Unity ad show events the same way as for the home fragment, but reaches the
 * Fragment_Home through a VideoActionHandler's target. Starting an ad clears
 * InterstitialAdManager.unityAdLoaded. Completing one refreshes the current video page and
 * requests the next interstitial.
 */
package app.listeners;

import android.content.Context;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.video.VideoActionHandler;
import app.ads.InterstitialAdManager;

public final class ShowAdListener implements IUnityAdsShowListener {
    public final VideoActionHandler owner;

    public ShowAdListener(VideoActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        VideoActionHandler wrapper = owner;
        try {
            // If the handler's target is not a Fragment_Home, the ClassCastException is caught and
            // only logged, so nothing is refreshed or loaded.
            Fragment_Home home = (Fragment_Home) wrapper.target;
            home.onVideoPageChanged(home.currentPosition);
            Context ctx = home.binding.rootView.getContext();
            home.requireActivity();
            new InterstitialAdManager(ctx).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
