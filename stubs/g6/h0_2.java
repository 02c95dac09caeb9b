package g6;

import com.google.android.exoplayer2.Timeline;

import java.util.List;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class h0_2 {
    public int D;
    public int E;
    public boolean F;
    public int G;
    public u1_2 Z;
    public int a0;
    public long b0;
    public Timeline.Period n;
    public List o;

    public void G(u1_2 playbackInfo, int timelineChangeReason, int ignored, boolean positionDiscontinuity, boolean hasPositionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
    }
}
