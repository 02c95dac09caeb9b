package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls. */
public interface MediaContent {
    VideoController getVideoController();
}
