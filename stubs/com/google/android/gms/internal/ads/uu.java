package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class uu {
    public Object G;
    public Object H;
    public Object I;

    public uu(int kind) {
    }

    public keys.CryptoKey N() {
        return null;
    }
}
