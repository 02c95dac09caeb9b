package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class bn {
    public Object G;
    public Object H;
    public Object I;
    public Object J;

    public bn(options.BuildOptions options) {
    }

    public q41 h0() {
        return null;
    }
}
