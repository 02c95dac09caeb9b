package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class wa0 implements ce1 {
    public wa0(ce1 context, ce1 first, ce1 config, ce1 second, ce1 third, ce1 fourth, ce1 shared, ce1 settings, int kind) {
    }
}
