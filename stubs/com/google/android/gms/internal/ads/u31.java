package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class u31 {
    public static u31 a(q61 proto) {
        return null;
    }

    public q61 b;
}
