package exoplayer;

/** Stand-in: ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate (package-private in the served library, whose members the code here reads and writes); declarations only. */
public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
    public Object playbackInfo;
}
