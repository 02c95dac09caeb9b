package g6;

import com.google.android.exoplayer2.Timeline;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public abstract class c2_2 extends Timeline {
    public Timeline[] M;
}
