package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface bt0 {
    ya.a_2 a_6();
}
