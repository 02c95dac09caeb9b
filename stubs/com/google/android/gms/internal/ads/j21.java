package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class j21 {
    public static l31 a;

    public static g21 a(int outputPrefix) {
        return null;
    }
}
