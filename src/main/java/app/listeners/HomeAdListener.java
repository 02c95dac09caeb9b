package app.listeners;

import android.content.Context;
import android.widget.RelativeLayout;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;

/**
 * Unity show listener for the home fragment. It resumes playback and queues the next interstitial
 * once an ad finishes.
 */
public final class HomeAdListener implements IUnityAdsShowListener {
    public final Fragment_Home fragment;

    public HomeAdListener(Fragment_Home fragment_Home) {
        this.fragment = fragment_Home;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
        // The flag is cleared when showing starts, so the same loaded ad is not shown twice.
        InterstitialAdManager.unityAdLoaded = false;
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        Fragment_Home fragment_Home = this.fragment;
        try {
            // Playback resumes at the saved position before new ads load. A failure in any step
            // skips the rest.
            fragment_Home.onVideoPageChanged(fragment_Home.currentPosition);
            Context context = ((RelativeLayout) fragment_Home.binding.rootView).getContext();
            fragment_Home.requireActivity();
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
