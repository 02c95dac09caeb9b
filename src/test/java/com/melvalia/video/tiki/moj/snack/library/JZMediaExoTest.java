package com.melvalia.video.tiki.moj.snack.library;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * A plain Application, so none of the app's own startup runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JZMediaExoTest {

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
        StubServer.stop();
    }

    /**
     * Advances the main looper 20 ms, enough for posted player callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * A player set up with JZMediaExo streams the server's clip through ExoPlayer: the listeners
     * hand buffering, ready (with playWhenReady) and the buffered percent to the Jzvd, and a
     * release stops the player's thread.
     */
    @Test
    public void playsUrlThroughExoPlayer() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JzvdStd jzvd = new JzvdStd(activity);
        activity.setContentView(jzvd);
        // Falls back to the local address when the property is unset.
        jzvd.setUp(System.getProperty("server.url", "http://localhost:8089/") + "media/clip.mp4", "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        jzvd.startVideo();
        // The host draws no texture views, so the surface arrives as a drawn view would hand it.
        jzvd.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 64, 64);
        JZMediaExo exo = (JZMediaExo) jzvd.mediaInterface;
        // PLAYING shows that ready with playWhenReady reached the Jzvd. Secondary progress 100 is
        // the buffered percent at full.
        runUntil(() -> jzvd.state == Jzvd.STATE_PLAYING ? jzvd : null);
        runUntil(() -> jzvd.progressBar.getSecondaryProgress() == 100 ? jzvd : null);

        // The thread is taken before the release, which stops it.
        HandlerThread thread = exo.mMediaHandlerThread;
        Jzvd.releaseAllVideos();
        idle();
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    /** While the duration is unknown the ticker reports 0 and polls again 300 ms later. */
    @Test
    public void tickerKeepsPollingWhileDurationUnknown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JzvdStd jzvd = new JzvdStd(activity);
        JZMediaExo exo = new JZMediaExo(jzvd);
        // The fields are set by hand with nothing prepared, so the duration stays unknown.
        exo.handler = new Handler(Looper.getMainLooper());
        exo.simpleExoPlayer = new SimpleExoPlayer.Builder(activity).build();
        exo.callback = new ProgressTicker(exo);
        // Seeded at 50, so a reading of 0 proves the ticker overwrote it.
        jzvd.setBufferProgress(50);
        exo.callback.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, jzvd.progressBar.getSecondaryProgress());
        // The next run is scheduled 300 ms from now.
        assertEquals(300, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        exo.simpleExoPlayer.release();
    }
}
