package com.melvalia.video.tiki.moj.snack.library;

import tasks.DownloadListener;

import g6.g2_2;
import g6.h0_2;
import g6.m2_2;
import g6.o2_2;
import g6.u1_2;

/**
 * Polls buffered position against duration and reposts itself every 300 ms until buffering reaches
 * 100 percent.
 */
public final class ProgressTicker implements Runnable {
    public final JZMediaExo mediaExo;

    public ProgressTicker(final JZMediaExo mediaExo) {
        this.mediaExo = mediaExo;
    }

    @Override
    public void run() {
        // Does nothing once the player is gone, which also ends the repost loop.
        if (mediaExo.simpleExoPlayer != null) {
            final g2_2 exoPlayer = mediaExo.simpleExoPlayer;
            exoPlayer.q();
            final h0_2 player = exoPlayer.b;
            player.I();
            // buffered position in milliseconds
            long bufferedPosition;
            if (player.p()) {
                u1_2 playbackInfo = player.Z;
                if (playbackInfo.k.equals(playbackInfo.b)) {
                    bufferedPosition = a8.h0_2.L(player.Z.p);
                } else {
                    bufferedPosition = player.v();
                }
            } else {
                player.I();
                if (player.Z.a.q()) {
                    bufferedPosition = player.b0;
                } else {
                    u1_2 playbackInfo = player.Z;
                    if (playbackInfo.k.d != playbackInfo.b.d) {
                        bufferedPosition = a8.h0_2.L(playbackInfo.a.n(player.d(), player.a).S);
                    } else {
                        long positionUs = playbackInfo.p;
                        if (player.Z.k.a()) {
                            u1_2 loadingInfo = player.Z;
                            m2_2 period = loadingInfo.a.h(loadingInfo.k.a, player.n);
                            long groupTime = period.d(player.Z.k.b);
                            positionUs = groupTime == Long.MIN_VALUE ? period.I : groupTime;
                        }
                        u1_2 currentInfo = player.Z;
                        o2_2 timeline = currentInfo.a;
                        Object periodUid = currentInfo.k.a;
                        m2_2 period = player.n;
                        timeline.h(periodUid, period);
                        bufferedPosition = a8.h0_2.L(positionUs + period.J);
                    }
                }
            }
            exoPlayer.q();
            final long duration = exoPlayer.b.v();
            final int percent;
            // Either value unknown gives 0 percent, so polling continues.
            if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                percent = 0;
            } else {
                // A zero duration counts as fully buffered, which also avoids dividing by zero.
                if (duration == 0) {
                    percent = 100;
                } else {
                    // Clamped to 0..100; for example 4500 buffered of 9000 gives 50.
                    percent = a8.h0_2.h((int) (bufferedPosition * 100 / duration), 0, 100);
                }
            }
            mediaExo.handler.post(new DownloadListener(this,percent,3));
            // Below 100 the ticker schedules itself again; at 100 any pending run is removed to
            // stop the loop.
            if (percent<100) {
                mediaExo.handler.postDelayed(mediaExo.callback, 300L);
            } else{
                mediaExo.handler.removeCallbacks(mediaExo.callback);
            }
        }
    }
}
