package com.google.android.material.datepicker;

/** Stand-in: an obfuscated Material date-picker internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class y_2 {
    public k_2 d;
}
