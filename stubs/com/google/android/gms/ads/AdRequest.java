package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): AdRequest; declarations only. */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }

    public Object a;
}
