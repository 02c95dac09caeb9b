package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): LoadAdError; the stand-ins hand it to every
 * load callback as "no fill".
 */
public final class LoadAdError {
    public static final int NO_FILL = 3;

    public final int code;

    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
