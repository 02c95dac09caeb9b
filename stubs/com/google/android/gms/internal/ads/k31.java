package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in: a Tink (bundled in Google Mobile Ads) internal that the code in src/main/java names; declarations only. */

import core.KeyParameters;

public interface k31 {
    KeyParameters s(u31 keyTemplate) throws GeneralSecurityException;
}
