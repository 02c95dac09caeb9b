package com.google.android.material.datepicker;

import java.util.Calendar;

/** Stand-in: an obfuscated Material date-picker internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class p_2 {
    public Calendar F;
    public int G;

    public static p_2 a(int year, int month) {
        return new p_2();
    }
}
