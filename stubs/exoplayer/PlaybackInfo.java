package exoplayer;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/** Stand-in: ExoPlayer's PlaybackInfo (package-private in the served library, whose members the code here reads and writes); declarations only. */
public class PlaybackInfo {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
