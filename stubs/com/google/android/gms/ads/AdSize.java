package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls. */
public final class AdSize {
    /**
     * Carries no size, unlike the SDK's BANNER, which is 320 by 50 density-independent pixels.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
