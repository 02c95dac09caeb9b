package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface hz0 {
    void e(int code, long startMillis);

    void k(int code, long startMillis, String message);
}
