/*
 * Handles two clicks on Live_Activity by action code: 0 reloads the list through loadVideos(), and
 * any other code smoothly scrolls the recycler view back to its first item.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LiveClickListener implements View.OnClickListener {
    public final int action;
    public final Live_Activity activity;

    public LiveClickListener(Live_Activity liveActivity, int action) {
        this.action = action;
        this.activity = liveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.loadVideos();
                return;
            default:
                ((RecyclerView) this.activity.binding.recyclerview).smoothScrollToPosition(0);
                return;
        }
    }
}
