package i6;

/** Stand-in: ExoPlayer's MediaCodecAudioRenderer as the code in src/main/java names it (its event dispatcher is private in the served class); declarations only. */
public class o0_2 {
    public n2.c_2 l1;
}
