package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public final class pl0 {
    public static Object j(Object bytes) {
        return null;
    }
}
