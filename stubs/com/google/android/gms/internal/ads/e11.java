package com.google.android.gms.internal.ads;

import e8.h_2;

/**
 * Stand-in: Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under the obfuscated name
 * the code in src/main/java uses (E = onAdFailedToLoad, F = onAdLoaded); declarations only.
 */
public abstract class e11 {
    public void E(h_2 loadAdError) {
    }

    public void F(Object appOpenAd) {
    }
}
