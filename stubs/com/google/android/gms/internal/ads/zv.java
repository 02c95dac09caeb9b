package com.google.android.gms.internal.ads;

import android.os.Handler;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */

public class zv {
    public zv(Handler handler) {
    }
}
