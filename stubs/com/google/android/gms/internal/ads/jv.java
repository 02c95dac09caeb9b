package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class jv {
    public ce1 g;
    public ce1 h;
    public ce1 z;
}
