package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public class nr {
    public void c(d5_2 value) {
    }
}
