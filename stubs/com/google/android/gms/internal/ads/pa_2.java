package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class pa_2 {
    public pa_2(Context context, String adUnitId, Object request, int orientation, e11 callback) {
    }

    public void d() {
    }
}
