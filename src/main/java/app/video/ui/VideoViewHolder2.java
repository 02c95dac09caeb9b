package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.snack.db.DatabaseHelper;
import binding.ItemBinding;

public final class VideoViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public VideoViewHolder2(VideoAdapter videoAdapter, View view) {
        super(view);
        // Every holder that is created replaces the adapter's DatabaseHelper, so the adapter
        // always uses the one made most recently.
        videoAdapter.manager = new DatabaseHelper(videoAdapter.context);
        this.binding = ItemBinding.bind(view);
    }
}
