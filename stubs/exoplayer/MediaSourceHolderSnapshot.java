package exoplayer;

import com.google.android.exoplayer2.Timeline;

/** Stand-in: ExoPlayer's ExoPlayerImpl.MediaSourceHolderSnapshot (package-private in the served library, whose members the code here reads and writes); declarations only. */
public class MediaSourceHolderSnapshot {
    public Timeline timeline;
}
