package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.snack.db.DatabaseHelper;
import binding.ItemBinding;

/**
 * Holder for one video page of the Funny feed (VideoAdapter mode 0).
 */
public final class FunnyVideoHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public FunnyVideoHolder(VideoAdapter videoAdapter, View view) {
        super(view);
        // Every holder that is created replaces the adapter's DatabaseHelper, so the adapter
        // always uses the one made most recently.
        videoAdapter.manager = new DatabaseHelper(videoAdapter.context);
        // The manager is replaced before binding, so a failing bind still leaves the new
        // DatabaseHelper on the adapter.
        this.binding = ItemBinding.bind(view);
    }
}
