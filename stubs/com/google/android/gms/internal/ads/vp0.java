package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface vp0 {
    Object h_4(Object values) throws org.json.JSONException;
}
