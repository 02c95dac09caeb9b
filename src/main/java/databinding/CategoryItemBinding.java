package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.category_layout (one section of the categories tab: its title and its
 * strip of videos), filled by CategoryViewHolder.
 */
public final class CategoryItemBinding {
    public final TextView title;
    public final RecyclerView items;

    /**
     * Only the title and the strip are stored. rootView and hashtag are accepted but not kept.
     */
    public CategoryItemBinding(RelativeLayout rootView, ImageView hashtag, TextView itemTitle,
            RecyclerView recyclerView) {
        this.title = itemTitle;
        this.items = recyclerView;
    }
}
