package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in: Google Mobile Ads' NativeAd.Image under the obfuscated name first-commit code uses; declarations only. */
public abstract class gm {
    public Drawable b;
}
