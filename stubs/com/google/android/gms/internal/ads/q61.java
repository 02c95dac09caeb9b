package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class q61 {
    public static p61 v() {
        return null;
    }

    public String B() {
        return null;
    }

    public Object A() {
        return null;
    }

    public int z() {
        return 0;
    }
}
