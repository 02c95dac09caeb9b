package exoplayer;

import com.google.android.exoplayer2.Timeline;

import java.util.List;

/** Stand-in: ExoPlayer's ExoPlayerImpl (package-private in the served library, whose members the code here reads and writes); declarations only. */
public class ExoPlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public Timeline.Period period;
    public List mediaSourceHolderSnapshots;

    /**
     * Empty; ExoPlayer's version applies it and notifies listeners.
     */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int ignored, boolean positionDiscontinuity, boolean hasPositionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
    }
}
