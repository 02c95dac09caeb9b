/*
 * Unity Ads show listener that reaches the funny-video fragment through a VideoActionHandler. A
 * show start clears the shared unityAdLoaded flag, and a completed show reselects the current page
 * and loads another interstitial; failures and clicks do nothing.
 */
package app.listeners;

import android.content.Context;

import app.ads.InterstitialAdManager;
import app.video.VideoActionHandler;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class GuardedAdShowListener implements IUnityAdsShowListener {
    public final VideoActionHandler funnyRef;

    public GuardedAdShowListener(VideoActionHandler funnyRef) {
        this.funnyRef = funnyRef;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        VideoActionHandler ref = this.funnyRef;
        Object target;
        // Reading the target has its own try, so a failure there returns before any page or ad
        // work.
        try {
            target = ref.target;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // A target that is not a Fragment_Funny throws ClassCastException, which is caught and
            // printed like any other failure.
            Fragment_Funny funny = (Fragment_Funny) target;
            Fragment_Funny.onPageSelected(funny, funny.currentPosition);
            Context context = funny.binding.rootView.getContext();
            funny.requireActivity();
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
