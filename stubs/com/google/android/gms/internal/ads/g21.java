package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class g21 {
    public static g21 b;
    public static g21 c;
    public static g21 d;
    public String a;
}
