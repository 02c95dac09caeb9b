package com.google.android.gms.ads;

import media.VideoPlayback;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls (a = getVideoController). */
public interface MediaContent {
    VideoPlayback a();
}
