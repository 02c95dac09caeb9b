/*
 * Reports buffering progress while the player exists. Each run turns the buffered position and the
 * duration into a percentage from 0 to 100 and posts it to the handler as a JzvdUpdate with code
 * 3. It then reschedules mediaExo.callback after 300 ms until the value reaches 100.
 */
package com.melvalia.video.tiki.moj.snack.library;

import app.tasks.JzvdUpdate;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;

public final class ProgressTicker implements Runnable {
    public final JZMediaExo mediaExo;

    public ProgressTicker(final JZMediaExo mediaExo) {
        this.mediaExo = mediaExo;
    }

    @Override
    public void run() {
        if (mediaExo.simpleExoPlayer != null) {
            final SimpleExoPlayer exoPlayer = mediaExo.simpleExoPlayer;
            // buffered position in milliseconds
            long bufferedPosition;
            bufferedPosition = exoPlayer.getBufferedPosition();
            final long duration = exoPlayer.getDuration();
            final int percent;
            if (bufferedPosition == C.TIME_UNSET || duration == C.TIME_UNSET) {
                percent = 0;
            } else {
                if (duration == 0) {
                    percent = 100;
                } else {
                    // Multiplying before dividing keeps precision: 4500 ms of 9000 gives
                    // 450000/9000 = 50. A position past the duration, such as 9900 of 9000 (110),
                    // is clamped to 100, and a zero duration counts as 100.
                    percent = Util.constrainValue((int) (bufferedPosition * 100 / duration), 0, 100);
                }
            }
            mediaExo.handler.post(new JzvdUpdate(this,percent,3));
            if (percent<100) {
                mediaExo.handler.postDelayed(mediaExo.callback, 300L);
            } else{
                mediaExo.handler.removeCallbacks(mediaExo.callback);
            }
        }
    }
}
