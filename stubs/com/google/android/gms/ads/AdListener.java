package com.google.android.gms.ads;

import e8.h_2;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(h_2 loadAdError) {
    }
}
