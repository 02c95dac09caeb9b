package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface y21 {
    u31 x(base.ValueHandler key) throws java.security.GeneralSecurityException;
}
