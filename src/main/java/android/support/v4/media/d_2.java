package android.support.v4.media;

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
 * Status tabs (R8 moved it into this package): a is the root, b the retry button of the error row
 * emptyLayout, g the pager and h the first-launch hint.
 */
public final class d_2 {
    public final RelativeLayout a;
    public final TextView b;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView g;
    public final RelativeLayout h;

    private d_2(RelativeLayout a, TextView b, LinearLayout emptyLayout, ProgressBar progressBar, RecyclerView g,
            RelativeLayout h) {
        this.a = a;
        this.b = b;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.g = g;
        this.h = h;
    }

    public static d_2 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_video_feed, parent, false);
        return new d_2((RelativeLayout) root, root.findViewById(R.id.btn_retry), root.findViewById(R.id.novideo),
                root.findViewById(R.id.progressbar), root.findViewById(R.id.recyclerview),
                root.findViewById(R.id.swipeup));
    }
}
