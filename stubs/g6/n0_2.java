package g6;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class n0_2 {
    public static void b(PlayerMessage message) throws ExoPlaybackException {
    }
}
