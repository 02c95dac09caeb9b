package g6;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class u1_2 {
    public Timeline a;
    public MediaSource.MediaPeriodId b;
    public long d;
    public long r;
}
