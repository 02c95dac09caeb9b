package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class xd1 implements ce1 {
    public static xd1 a(Object instance) {
        return new xd1();
    }
}
