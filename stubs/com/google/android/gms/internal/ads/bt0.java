package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface bt0 {
    ya.a_2 a_6();
}
