/*
 * Receives ExoPlayer events for a JZMediaExo and, depending on kind, turns them into video view
 * updates. A kind-0 instance reacts only to playback-state changes and posts each one to the
 * wrapper's handler as a JzvdUpdate. Any other kind stores play-when-ready changes on the shared
 * wrapper and posts video size changes as a DeferredTask. The READY branch of handlePlaybackState
 * reads exo.playWhenReady, so the two kinds work together through that shared field. All other
 * listener callbacks are empty.
 */
package com.melvalia.video.tiki.moj.snack.library;

import com.google.android.exoplayer2.video.VideoSize;

import app.tasks.DeferredTask;
import app.tasks.JzvdUpdate;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    /**
     * A value of 0 selects playback-state handling, and any other value selects play-when-ready
     * and video-size handling, so one instance never handles both.
     */
    public final int kind;
    /**
     * Shared with the other listener instance; every reaction reads or writes its handler,
     * callback, jzvd and playWhenReady fields.
     */
    public final JZMediaExo mediaExo;

    public PlayerEventListener(final JZMediaExo mediaExo, final int kind) {
        this.kind = kind;
        this.mediaExo = mediaExo;
    }

    // Updates the video view for the buffering (2), ready (3) and ended (4) player states.
    public static void handlePlaybackState(PlayerEventListener listener, int state) {
        JZMediaExo exo = listener.mediaExo;
        // Idle (1) and any other state match none of the branches, so nothing happens for them.
        if (state != Player.STATE_BUFFERING) {
            if (state != Player.STATE_READY) {
                if (state == Player.STATE_ENDED) {
                    exo.jzvd.onCompletion();
                }
            } else if (exo.playWhenReady) {
                exo.jzvd.onStatePlaying();
            }
        } else {
            exo.jzvd.onStatePreparingPlaying();
            // Entering buffering also schedules exo.callback on the handler, and this method never
            // cancels it.
            exo.handler.post(exo.callback);
        }
    }

    /**
     * This override and the other empty ones ignore their events for every kind.
     */
    @Override
    public void onCues(List cues) {
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Only a non-zero kind records the flag, which the READY branch of handlePlaybackState
        // checks later.
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                mediaExo.playWhenReady = playWhenReady;
                break;
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onDeviceVolumeChanged(final int volume, final boolean muted) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackStateChanged(final int state) {
        // The update is posted rather than applied here, so the view work runs on the handler's
        // thread and receives the state along with the code 2.
        switch (kind) {
            case 0: {
                mediaExo.handler.post(new JzvdUpdate(this,state,2));
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // A non-zero kind passes the new size to the handler inside a DeferredTask tagged 26,
        // while kind 0 ignores size changes.
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                mediaExo.handler.post(new DeferredTask(26,this,videoSize));
                break;
            }
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
    }
}
