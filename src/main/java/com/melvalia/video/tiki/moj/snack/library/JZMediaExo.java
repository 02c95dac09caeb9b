/*
 * Lets a Jzvd play video through ExoPlayer. Playback begins at the texture view. The first
 * available SurfaceTexture is saved in SAVED_SURFACE and triggers prepare(). prepare() hands off
 * any earlier player, sets up the handlers and posts DeferredTask 24, which builds and starts a
 * new player on that surface. release() passes the old player to DeferredTask 25 and clears the
 * field. seekTo, getCurrentPosition and getDuration allow a missing player. start, pause,
 * isPlaying, setVolume, setSpeed and setSurface use it with no null check, so they need one to
 * exist.
 */
package com.melvalia.video.tiki.moj.snack.library;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.tasks.DeferredTask;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * JZVD media engine on ExoPlayer: plays the player's current URL and reports the player's states
 * to the Jzvd through PlayerEventListener (kind 0: playback state, other kinds: playWhenReady and
 * video size) and the buffering progress through ProgressTicker.
 */
public class JZMediaExo extends JZMediaInterface {
    /**
     * Null until DeferredTask 24 has run after prepare(), and null again once release() has been
     * called.
     */
    public SimpleExoPlayer simpleExoPlayer;
    // The ProgressTicker, posted on the first buffering state.
    public Runnable callback;
    public boolean playWhenReady;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    // Builds the player on the media handler and starts loading the current URL (DeferredTask 24).
    public static void createPlayer(JZMediaExo exo, Context context) {
        exo.simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        exo.simpleExoPlayer.addListener(new PlayerEventListener(exo, 0));
        exo.simpleExoPlayer.addListener(new PlayerEventListener(exo, 1));
        // A looping data source becomes REPEAT_MODE_ONE, so the single item restarts instead of
        // ending.
        exo.simpleExoPlayer.setRepeatMode(exo.jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        exo.simpleExoPlayer.setMediaItem(MediaItem.fromUri(exo.jzvd.jzDataSource.getCurrentUrl().toString()));
        // prepare() starts loading. With playWhenReady set next, playback begins once enough has
        // buffered.
        exo.simpleExoPlayer.prepare();
        exo.simpleExoPlayer.setPlayWhenReady(true);
        exo.callback = new ProgressTicker(exo);
        // While no surface has been saved, the player has nowhere to draw until setSurface
        // supplies one.
        if (SAVED_SURFACE != null) {
            exo.simpleExoPlayer.setVideoSurface(new Surface(SAVED_SURFACE));
        }
    }

    // Releases a player left behind by release() and ends its thread (DeferredTask 25).
    public static void releasePlayer(SimpleExoPlayer player, HandlerThread handlerThread) {
        player.release();
        handlerThread.quit();
    }

    @Override
    public void start() {
        simpleExoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        // The earlier player is handed off first, so one JZMediaExo does not keep two players
        // alive at once.
        release();
        // This thread's looper is not used for posting, since mMediaHandler runs on the main
        // looper. The thread is kept so that a later release() has a thread to quit.
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // ExoPlayer is built and called on the main looper, where its events also arrive.
        mMediaHandler = new Handler(context.getMainLooper());
        // A Handler built with no looper argument binds to the current thread's looper, so prepare
        // must run on a thread that has one, such as the UI thread.
        handler = new Handler();
        mMediaHandler.post(new DeferredTask(24, this, context));
    }

    @Override
    public void pause() {
        simpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        // Reports the wish to play rather than actual playback, so it is also true while
        // buffering.
        return simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(time);
        }
    }

    @Override
    public void release() {
        // This does nothing unless prepare has run and a player exists. A second call finds the
        // player null and returns.
        if (mMediaHandler != null && mMediaHandlerThread != null && simpleExoPlayer != null) {
            // Clearing the saved surface makes the next onSurfaceTextureAvailable save its texture
            // and call prepare again.
            SAVED_SURFACE = null;
            mMediaHandler.post(new DeferredTask(25, simpleExoPlayer, mMediaHandlerThread));
            // Cleared at once, so the null-checking accessors stop using this player while task 25
            // releases it later on the handler.
            simpleExoPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return simpleExoPlayer != null ? simpleExoPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer takes a single volume, so rightVolume is ignored.
        simpleExoPlayer.setVolume(leftVolume);
    }

    @Override
    public void setSpeed(float speed) {
        simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setSurface(Surface surface) {
        simpleExoPlayer.setVideoSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only the first texture is saved and starts a player. Later calls give the view the saved
        // texture instead, so the existing player keeps drawing into the same surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture, which keeps
        // SAVED_SURFACE usable after the view is destroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
