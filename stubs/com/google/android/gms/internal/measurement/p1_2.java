package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public abstract class p1_2 {
    public abstract boolean w();

    public abstract int B();

    public abstract boolean A();

    public abstract boolean z();

    public abstract boolean x();

    public abstract String u();

    public abstract String t();

    public abstract String s();
}
