package app.tasks;

import com.melvalia.video.tiki.moj.snack.library.PlayerEventListener;
import com.melvalia.video.tiki.moj.snack.library.ProgressTicker;

/**
 * Hands one value of the ExoPlayer engine to its Jzvd, selected by {@code kind}: 2 a playback
 * state from a PlayerEventListener, 3 a buffered percent from a ProgressTicker.
 */
public final class JzvdUpdate implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public JzvdUpdate(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 2 goes to the listener's state handler. Every other kind, not only 3, is treated as
        // a buffered percent, and owner is cast to ProgressTicker.
        switch (this.kind) {
            case 2:
                PlayerEventListener.handlePlaybackState((PlayerEventListener) this.owner, this.value);
                return;
            default:
                ((ProgressTicker) this.owner).mediaExo.jzvd.setBufferProgress(this.value);
                return;
        }
    }
}
