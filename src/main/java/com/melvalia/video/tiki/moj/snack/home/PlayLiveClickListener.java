/*
 * Handles clicks on Play_Live_Activity by action code. Code 0 goes back, codes 1 to 4 show the
 * livelike, livelove, livelovelove and livefunny reactions, and any other code shows livewow, each
 * through showReaction.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.R;

public final class PlayLiveClickListener implements View.OnClickListener {
    public final int action;
    public final Play_Live_Activity activity;

    public PlayLiveClickListener(Play_Live_Activity playLiveActivity, int action) {
        this.action = action;
        this.activity = playLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // One counter serves every loop below; this works because each case returns after its
        // single loop.
        int i = 0;
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Each reaction button shows its reaction five times
                for (; i < 5; i++) {
                    this.activity.showReaction(R.drawable.livelike);
                }
                return;
            case 2:
                for (; i < 5; i++) {
                    this.activity.showReaction(R.drawable.livelove);
                }
                return;
            case 3:
                for (; i < 5; i++) {
                    this.activity.showReaction(R.drawable.livelovelove);
                }
                return;
            case 4:
                for (; i < 5; i++) {
                    this.activity.showReaction(R.drawable.livefunny);
                }
                return;
            default:
                for (; i < 5; i++) {
                    this.activity.showReaction(R.drawable.livewow);
                }
                return;
        }
    }
}
