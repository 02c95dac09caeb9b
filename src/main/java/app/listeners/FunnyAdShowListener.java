/*
 * Unity Ads show listener for the funny-video fragment. A show start clears the shared
 * unityAdLoaded flag, and a completed show reselects the current page and loads the next
 * interstitial; failures and clicks do nothing.
 */
package app.listeners;

import android.content.Context;

import app.ads.InterstitialAdManager;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class FunnyAdShowListener implements IUnityAdsShowListener {
    public final Fragment_Funny fragment;

    public FunnyAdShowListener(Fragment_Funny fragment) {
        this.fragment = fragment;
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
        try {
            Fragment_Funny funny = this.fragment;
            Fragment_Funny.onPageSelected(funny, this.fragment.currentPosition);
            Context context = funny.binding.rootView.getContext();
            funny.requireActivity();
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
