package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class r0_2 {
    public r0_2(g1_2 client, c1_2 listener, int kind) {
    }
}
