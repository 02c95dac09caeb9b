package com.google.android.gms.internal.ads;

import android.os.Handler;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class zv {
    public zv(Handler handler) {
    }
}
