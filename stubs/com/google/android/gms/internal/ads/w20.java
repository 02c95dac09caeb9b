package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class w20 implements ce1 {
    public w20(ce1 parent, int kind) {
    }
}
