package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class c1_2 {
    public c1_2(cb.b_2 listener) {
    }
}
