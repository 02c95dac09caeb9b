package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface y21 {
    u31 x(base.ValueHandler key) throws java.security.GeneralSecurityException;
}
