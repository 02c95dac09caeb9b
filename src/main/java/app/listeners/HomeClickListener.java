/*
 * Click handler for Fragment_Home: kind 0 restarts loading from page "1", and any other kind hides
 * the swipeup view.
 */
package app.listeners;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 selects the reload; every other value selects hiding the swipe view.
     */
    public final int kind;
    public final Fragment_Home home;

    public HomeClickListener(Fragment_Home fragment, int kind) {
        this.kind = kind;
        home = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                home.page = "1";
                home.loadVideos();
                break;
            default:
                home.binding.swipeup.setVisibility(View.GONE);
                break;
        }
    }
}
