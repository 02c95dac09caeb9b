package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public final class j8_2 {
    public static final j8_2 G = new j8_2();
    public Supplier F;

    /** Supplies the flag values. */
    public interface Supplier {
        Object a();
    }
}
