package com.google.android.material.datepicker;

/** Stand-in: an obfuscated Material date-picker internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class c_2 {
    public p_2 F;
    public p_2 G;
}
