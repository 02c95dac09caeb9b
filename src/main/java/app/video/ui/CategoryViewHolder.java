/*
 * Builds a category row's view binding when the holder is created. It looks up the icon, the title
 * and the nested RecyclerView in turn and fails at once if any of them is missing.
 */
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
        // id always holds the id last looked up, so the exception names the first missing view.
        int id = R.id.hashtag;
        ImageView imageView = (ImageView) ViewFinder.findChild(view, id);
        if (imageView != null) {
            id = R.id.itemTitle;
            TextView textView = (TextView) ViewFinder.findChild(view, id);
            if (textView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, id);
                if (recyclerView != null) {
                    // The root view itself must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new CategoryItemBinding((RelativeLayout) view, imageView, textView, recyclerView);
                    return;
                }
            }
        }
        // getResourceName gives the full package:type/entry name, and the exception message ends
        // with it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
