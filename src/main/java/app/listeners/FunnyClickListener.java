/*
 * Click handler on the funny-video fragment: kind 0 reloads its videos, and any other kind hides
 * the swipeup view.
 */
package app.listeners;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;

public final class FunnyClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_Funny fragment;

    public FunnyClickListener(Fragment_Funny fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Page resets to "1" first so the reload starts from the first page.
                this.fragment.page = "1";
                this.fragment.loadVideos();
                return;
            default:
                this.fragment.binding.swipeup.setVisibility(View.GONE);
                return;
        }
    }
}
