package app.listeners;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;

/**
 * Click listener for Fragment_Status.
 * kind == 0 retries from page 1; otherwise the ad layout is hidden.
 */
public final class StatusClickListener implements View.OnClickListener {

    public final Fragment_Status fragment;
    /**
     * 0 restarts loading from page 1; any other value hides the ad layout.
     */
    public final int kind;

    public StatusClickListener(Fragment_Status fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: // retry
                // The page is reset before loadVideos so the request starts from the first page.
                fragment.page = "1";
                fragment.loadVideos();
                break;
            default: // hide ad layout
                fragment.binding.swipeup.setVisibility(View.GONE);
                break;
        }
    }
}
