package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface m31 {
    keys.CryptoKey i(w31 format) throws java.security.GeneralSecurityException;
}
