package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */

public abstract class t1_2 {
    public abstract boolean y();

    public abstract int z();

    public abstract int q();

    public abstract boolean x();

    public abstract boolean v();

    public abstract String t();

    public abstract List<String> u();
}
