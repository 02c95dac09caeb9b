package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class tg1 {
    public long a_4() {
        return 0L;
    }

    public void c(long value) {
    }
}
