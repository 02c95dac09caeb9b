package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in: Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under the obfuscated name
 * the code in src/main/java uses (E = onAdFailedToLoad, F = onAdLoaded); declarations only.
 */
public abstract class e11 {
    public void E(LoadAdError loadAdError) {
    }

    public void F(Object appOpenAd) {
    }
}
