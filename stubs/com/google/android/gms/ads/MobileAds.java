package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls; initialize does nothing. */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * The listener is never called, unlike the SDK, which calls it once initialization completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
