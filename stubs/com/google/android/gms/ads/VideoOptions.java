package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): VideoOptions and its Builder (a = startMuted); declarations only. */
public final class VideoOptions {
    public boolean a;

    public VideoOptions(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public boolean a;
    }
}
