package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.VideoListActivityBinding;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;

/**
 * Scroll listener of the list screens, by kind: 1 Cat_Select, 2 Live_Activity. It shows the
 * back-to-top button (top_move) while the list is scrolled away from its top.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public RecyclerScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        VideoListActivityBinding binding;
        // Any kind other than 1 is treated as Live_Activity, so target must match kind or the cast
        // throws.
        switch (kind) {
            case 1:
                binding = ((Cat_Select) target).binding;
                break;
            default:
                binding = ((Live_Activity) target).binding;
                break;
        }
        // canScrollVertically(-1) is false only at the very top, so the button hides there.
        binding.topMove.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }
}
