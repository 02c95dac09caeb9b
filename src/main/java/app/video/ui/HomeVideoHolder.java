package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import binding.ItemBinding;
import app.snack.db.DatabaseHelper;

/**
 * Holder for one video row; the binding gives typed access to the row views.
 * It serves the Home feed (VideoAdapter mode 1).
 */
public final class HomeVideoHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public HomeVideoHolder(VideoAdapter videoAdapter, View view) {
        super(view);
        // Each holder construction replaces the adapter's shared database helper with a new one.
        videoAdapter.manager = new DatabaseHelper(videoAdapter.context);

        // bind looks views up by id, so this layout must contain the ids ItemBinding reads; any it
        // lacks come back null.
        this.binding = ItemBinding.bind(view);
    }
}
