package com.unity3d.services.banners;

/** Stand-in for Unity Ads banners (not served here): declares only what the app calls. */
public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
