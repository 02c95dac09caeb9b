package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): VideoController and its
 * VideoLifecycleCallbacks (a, b, c: three of its events, which the code here does not tell apart);
 * declarations only.
 */
public interface VideoController {
    boolean hasVideoContent();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    abstract class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
