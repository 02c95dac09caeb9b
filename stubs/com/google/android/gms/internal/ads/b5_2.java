package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface b5_2 {
    void c(d5_2 value);
}
