package com.google.android.gms.internal.ads;

import k8.x1_2;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface w50 {
    x1_2 J();
}
