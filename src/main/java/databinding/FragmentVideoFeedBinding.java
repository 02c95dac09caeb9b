/*
 * Inflates the video feed layout and keeps its views in one object, so the feed screens reach them
 * directly. inflate() does the inflation and every id lookup in one step. The private constructor
 * only stores what it is given, so inflate() is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * View binding of R.layout.fragment_video_feed, the one-video-per-page feed of the Home, Funny and
 * Status tabs: the retry button of the error row novideo, the pager recyclerview and the
 * first-launch hint swipeup.
 */
public final class FragmentVideoFeedBinding {
    public final RelativeLayout rootView;
    public final TextView btnRetry;
    public final LinearLayout novideo;
    public final ProgressBar progressbar;
    public final RecyclerView recyclerview;
    public final RelativeLayout swipeup;

    private FragmentVideoFeedBinding(RelativeLayout rootView, TextView btnRetry, LinearLayout novideo,
            ProgressBar progressbar, RecyclerView recyclerview, RelativeLayout swipeup) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.novideo = novideo;
        this.progressbar = progressbar;
        this.recyclerview = recyclerview;
        this.swipeup = swipeup;
    }

    public static FragmentVideoFeedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the root comes back unattached and parent only supplies its
        // layout parameters. The caller is responsible for adding the root to the screen.
        View root = inflater.inflate(R.layout.fragment_video_feed, parent, false);
        // The root must be a RelativeLayout for this cast. An id missing from the layout yields a
        // null field, not an error.
        return new FragmentVideoFeedBinding((RelativeLayout) root, root.findViewById(R.id.btn_retry),
                root.findViewById(R.id.novideo), root.findViewById(R.id.progressbar),
                root.findViewById(R.id.recyclerview), root.findViewById(R.id.swipeup));
    }
}
