package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in: Google Mobile Ads' NativeAd.Image under the obfuscated name the code in src/main/java uses; declarations only. */
public abstract class gm {
    public Drawable b;
}
