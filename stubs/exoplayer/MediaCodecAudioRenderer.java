package exoplayer;

/** Stand-in: ExoPlayer's MediaCodecAudioRenderer as the code here reads it (its eventDispatcher is private in the served class); declarations only. */
public class MediaCodecAudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
