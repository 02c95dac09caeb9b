package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class v41 {
    public static l31 a;

    public static Object a(Object o) {
        return null;
    }

    public static Object b(Object o) {
        return null;
    }
}
