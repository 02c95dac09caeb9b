package com.google.android.gms.internal.ads;

import k8.z2_2;

/** Stand-in: an obfuscated Google Mobile Ads internal (native ad options) that the code in src/main/java names; declarations only. */
public final class rf {
    public rf(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, z2_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
