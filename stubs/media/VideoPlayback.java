package media;

import e8.p_2;

/** Stand-in: Google Mobile Ads' VideoController under the name first-commit code uses; declarations only. */
public interface VideoPlayback {
    boolean hasVideo();

    void setLifecycleListener(p_2 callbacks);
}
