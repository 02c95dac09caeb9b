/*
 * Reacts to a Unity ad shown over Fragment_Home. When the ad starts, the static
 * InterstitialAdManager.unityAdLoaded flag is cleared. When it completes, the fragment's current
 * video page is refreshed and the next interstitial is requested.
 */
package app.listeners;

import android.content.Context;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.InterstitialAdManager;

public final class HomeAdListener implements IUnityAdsShowListener {
    public final Fragment_Home fragment;

    public HomeAdListener(Fragment_Home fragment) {
        this.fragment = fragment;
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
        Fragment_Home home = this.fragment;
        try {
            home.onVideoPageChanged(home.currentPosition);
            Context context = home.binding.rootView.getContext();
            // requireActivity throws IllegalStateException when the fragment is detached, so a
            // finished ad on a detached fragment skips the new load through the catch.
            home.requireActivity();
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
