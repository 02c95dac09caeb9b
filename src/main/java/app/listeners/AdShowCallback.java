package app.listeners;

import android.content.Context;

import app.ads.InterstitialAdManager;
import app.video.VideoActionHandler;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener that reaches Fragment_Status through a
 * VideoActionHandler; otherwise behaves like AdShowListener.
 */
public final class AdShowCallback implements IUnityAdsShowListener {

    /**
     * Holder whose target must be a Fragment_Status; a different target fails the cast and is only
     * logged.
     */
    public final VideoActionHandler holder;

    public AdShowCallback(VideoActionHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // Marks the ad consumed as soon as it starts showing, so a second show is not attempted on
        // it.
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            Fragment_Status fragment = (Fragment_Status) holder.target;
            // The target's current currentPosition is read at completion time, not when the
            // listener was made.
            Fragment_Status.showAdAndMarkViewed(fragment, fragment.currentPosition);
            Context context = fragment.binding.rootView.getContext();
            fragment.requireActivity();
            // Context is taken from the root view first, then a fresh interstitial is
            // loaded for the next show.
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
