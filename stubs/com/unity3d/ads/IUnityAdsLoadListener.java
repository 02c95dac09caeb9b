package com.unity3d.ads;

/** Stand-in for Unity Ads (not served here): declares only what the app calls. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
