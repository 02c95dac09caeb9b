package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class g61 {
    public static g61 w() {
        return null;
    }

    public Object c() {
        return null;
    }

    public static g61 x(Object bytes, v81 registry) throws p91 {
        return null;
    }
}
