package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class s8_2 {
    public s8_2(int kind, Object owner, xp0 input) {
    }
}
