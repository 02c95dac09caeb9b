package exoplayer;

import com.google.android.exoplayer2.Timeline;

/** Stand-in: ExoPlayer's PlaylistTimeline (package-private in the served library, whose members the code here reads and writes); declarations only. */
public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}
