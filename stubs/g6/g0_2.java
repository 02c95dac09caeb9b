package g6;

import com.google.android.exoplayer2.Timeline;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class g0_2 {
    public Timeline b;
}
