package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Buttons of the grid screens, merged by kind: for Cat_Select 0 the filter button (switches the
 * order between the newest videos, "new", and the feeds' order, "home", and loads again), 1 Retry,
 * 2 back to the top; 6 is Download_Activity's Retry and 8 Like_Activity's.
 */
public final class CatClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CatClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Cat_Select activity = (Cat_Select) target;
                // Any value other than "new", null included, switches to "new".
                activity.filter = "new".equals(activity.filter) ? "home" : "new";
                activity.loadVideos();
                return;
            }
            case 1:
                ((Cat_Select) target).loadVideos();
                return;
            case 2:
                ((RecyclerView) ((Cat_Select) target).binding.recyclerview).smoothScrollToPosition(0);
                return;
            case 6:
                ((Download_Activity) target).loadDownloads();
                return;
            // Every kind other than 0, 1, 2 and 6 lands here and casts the target to
            // Like_Activity.
            default:
                ((Like_Activity) target).reloadFavorites();
                return;
        }
    }
}
