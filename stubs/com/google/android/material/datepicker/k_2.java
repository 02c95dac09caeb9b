package com.google.android.material.datepicker;

/** Stand-in: an obfuscated Material date-picker internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class k_2 {
    public c_2 A0;
    public p_2 B0;

    public void Z(p_2 month) {
    }

    public void a0(int selector) {
    }
}
