package media;

import e8.p_2;

/** Stand-in: Google Mobile Ads' VideoController under the name the code in src/main/java uses; declarations only. */
public interface VideoPlayback {
    boolean hasVideo();

    void setLifecycleListener(p_2 callbacks);
}
