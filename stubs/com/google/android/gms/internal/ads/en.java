package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class en {
    public static en a(Context context) {
        return new en();
    }

    public void b(String where, Throwable error) {
    }
}
