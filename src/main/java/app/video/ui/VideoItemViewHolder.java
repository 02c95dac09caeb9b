/*
 * Binds a video row and, each time a holder is created, replaces the adapter's DatabaseHelper that
 * click and download callbacks later use through host.manager.
 */
package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.snack.db.DatabaseHelper;
import binding.ItemBinding;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public VideoItemViewHolder(VideoAdapter adapter, View itemView) {
        super(itemView);
        binding = ItemBinding.bind(itemView);
        adapter.manager = new DatabaseHelper(adapter.context);
    }
}
