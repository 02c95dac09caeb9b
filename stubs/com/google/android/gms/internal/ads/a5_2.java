package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class a5_2 implements Comparable<a5_2> {
    public Object M;
    public Integer L;

    public void d(String marker) {
    }

    /** Queue order is the order of adding. */
    @Override
    public int compareTo(a5_2 other) {
        return L - other.L;
    }
}
