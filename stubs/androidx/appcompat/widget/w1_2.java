package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.hm;

/**
 * Stand-in: Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under the obfuscated name
 * the code in src/main/java uses (not part of appcompat); declarations only.
 */
public interface w1_2 {
    void populateNativeAdView(hm nativeAd);
}
