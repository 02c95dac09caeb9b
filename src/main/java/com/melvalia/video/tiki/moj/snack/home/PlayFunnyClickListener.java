/*
 * Handles two clicks on Play_Funny_Activity by action code: 0 hides the swipeUp view, and any
 * other code acts as the back button through onBackPressed().
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;

public final class PlayFunnyClickListener implements View.OnClickListener {
    public final int action;
    public final Play_Funny_Activity activity;

    public PlayFunnyClickListener(Play_Funny_Activity playFunnyActivity, int action) {
        this.action = action;
        this.activity = playFunnyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.binding.swipeUp.setVisibility(View.GONE);
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
