package exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

/** Stand-in: ExoPlayer's ExoPlayerImplInternal (package-private in the served library, its deliverMessage private); declarations only. */
public class ExoPlayerImplInternal {
    /**
     * Empty here; ExoPlayer's version hands the message to its target and marks it processed.
     */
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
    }
}
