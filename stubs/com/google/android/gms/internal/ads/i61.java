package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class i61 {
    public static i61 z(Object bytes, v81 registry) throws p91 {
        return null;
    }

    public int v() {
        return 0;
    }

    public i61 A() {
        return null;
    }

    public i61 B() {
        return null;
    }

    public Object l() {
        return null;
    }

    public Object f() {
        return null;
    }
}
