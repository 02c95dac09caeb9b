package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.R;

import databinding.CategoryItemBinding;
import views.ViewFinder;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
        // i always holds the id last looked up, so the exception names the first missing view.
        int i = R.id.hashtag;
        ImageView imageView = (ImageView) ViewFinder.findChild(view, i);
        if (imageView != null) {
            i = R.id.itemTitle;
            TextView textView = (TextView) ViewFinder.findChild(view, i);
            if (textView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, i);
                if (recyclerView != null) {
                    this.binding = new CategoryItemBinding((RelativeLayout) view, imageView, textView, recyclerView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
