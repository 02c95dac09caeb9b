package com.unity3d.services.banners;

/** Stand-in for Unity Ads banners (not served here): declares only what the app calls. */
public final class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
