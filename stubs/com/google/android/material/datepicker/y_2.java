package com.google.android.material.datepicker;

/** Stand-in: an obfuscated Material date-picker internal (package-private in the served library) that first-commit code names; declarations only. */
public class y_2 {
    public k_2 d;
}
