/*
 * Reacts to Unity Ads show events for a Fragment_Status. A show start clears the shared static
 * InterstitialAdManager.unityAdLoaded flag. A completed show runs the fragment's
 * showAdAndMarkViewed for its current position, then loads the next interstitial. Show failures
 * and clicks are ignored.
 */
package app.listeners;

import android.content.Context;

import app.ads.InterstitialAdManager;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener for Fragment_Status.
 * On completion it runs the fragment's action for the selected position
 * and loads the next ad.
 */
public final class AdShowListener implements IUnityAdsShowListener {

    public final Fragment_Status fragment;

    public AdShowListener(Fragment_Status fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // Cleared when a show starts; the flag is static, so every reader of InterstitialAdManager
        // sees the change.
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Any exception is printed and swallowed, for example requireActivity throwing on a
        // detached fragment, and then no next interstitial is loaded.
        try {
            Fragment_Status.showAdAndMarkViewed(fragment, fragment.currentPosition);
            Context context = fragment.binding.rootView.getContext();
            fragment.requireActivity();
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
