/*
 * Holds the category tab's views that the fragment uses. The constructor takes nine views but
 * keeps six, dropping the bottom progress bar, the dialogue title and the poster content.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of R.layout.fragment_video_category (the categories tab), filled by
 * Fragment_Cat.onCreateView.
 */
public final class CategoryLayoutBinding {
    public final RelativeLayout rootView;
    public final TextView btnRetry;
    public final LinearLayout novideo;
    public final ImageView poster;
    public final RecyclerView recyclerview;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * bottomProgressbar, dialogueTitle and posterContent are taken but not stored, so nothing can
     * reach them through this binding.
     */
    public CategoryLayoutBinding(RelativeLayout rootView, ProgressBar bottomProgressbar, TextView btnRetry,
            TextView dialogueTitle, LinearLayout novideo, ImageView poster, ConstraintLayout posterContent,
            RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.novideo = novideo;
        this.poster = poster;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
