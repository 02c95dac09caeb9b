package com.melvalia.video.tiki.moj.snack.library;

import b8.u;

import tasks.DownloadHolder;
import tasks.DownloadListener;

import g6.g1_2;
import g6.i1_2;
import g6.o_2;
import g6.p_2;
import g6.q2_2;
import g6.v1_2;
import g6.x1_2;
import g6.y1;
import g6.z1_2;

import java.util.List;

/**
 * Player event callback shared by two roles chosen by kind: kind 0 only reacts to state changes,
 * any other kind only tracks playWhenReady and the other forwarded event.
 */
public final class PlayerEventListener implements y1 {
    public final int kind;
    public final JZMediaExo mediaExo;

    public PlayerEventListener(final JZMediaExo mediaExo, final int kind) {
        this.kind = kind;
        this.mediaExo = mediaExo;
    }

    // Updates the video view for the buffering (2), ready (3) and ended (4) player states.
    public static void handlePlaybackState(PlayerEventListener listener, int state) {
        JZMediaExo exo = listener.mediaExo;
        if (state != 2) {
            if (state != 3) {
                if (state == 4) {
                    exo.jzvd.f();
                }
            } else if (exo.playWhenReady) {
                exo.jzvd.s();
            }
        } else {
            exo.jzvd.v();
            exo.handler.post(exo.callback);
        }
    }

    @Override
    public void s(List list) {
    }

    @Override
    public void f(y6.b_2 textCues) {
    }

    @Override
    public void g() {
    }

    @Override
    public void m(g1_2 mediaItem, int reason) {
    }

    @Override
    public void H(n7.c_2 trackGroups) {
    }

    @Override
    public void w(int reason, boolean playWhenReady) {
        // Kind 0 ignores this event, so playWhenReady is only kept current by a listener built
        // with a non-zero kind.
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
    public void D(i1_2 playbackParameters) {
    }

    @Override
    public void O(final int reason, final boolean newIsPlaying) {
    }

    @Override
    public void M(p_2 error) {
    }

    @Override
    public void B(p_2 error) {
    }

    @Override
    public void Q(boolean isLoading) {
    }

    @Override
    public void z(final int state) {
        // Only kind 0 reacts; the state is handed to the handler thread rather than handled on the
        // calling thread.
        switch (kind) {
            case 0: {
                mediaExo.handler.post(new DownloadListener(this,state,2));
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void A(o_2 playerError) {
    }

    @Override
    public void k(int shuffleModeEnabled) {
    }

    @Override
    public void v(final int repeatModeEnabled, final boolean shuffleModeEnabled) {
    }

    @Override
    public void n(boolean lo) {
    }

    @Override
    public void C(v1_2 trackSelectionParameters) {
    }

    @Override
    public void E(int reason, z1_2 oldISOLanguage, z1_2 newISOLanguage) {
    }

    @Override
    public void t(u mediaSource) {
        // Kind 0 ignores this; other kinds forward the event to the handler thread.
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                mediaExo.handler.post(new DownloadHolder(26,this,mediaSource));
                break;
            }
        }
    }

    @Override
    public void u(q2_2 timeline) {
    }

    @Override
    public void x(float volume) {
    }

    @Override
    public void o() {
    }

    @Override
    public void p() {
    }

    @Override
    public void J() {
    }

    @Override
    public void c(int cc) {
    }

    @Override
    public void I(int cc, int visibility) {
    }

    @Override
    public void i() {
    }

    @Override
    public void a(int cc) {
    }

    @Override
    public void q(boolean clearOnNewSlice) {
    }

    @Override
    public void d(x1_2 metadata) {
    }
}
