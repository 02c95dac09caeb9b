package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface s_2 {
    o_2[] c(android.net.Uri uri, java.util.Map responseHeaders);
}
