package app.video.ui;

import android.view.View;

import binding.VideoItemBinding;
import core.BaseViewHolder;
import db.DatabaseHelper;

/**
 * Holder for a full video item.
 */
public final class VideoItemViewHolder extends BaseViewHolder {

    public final VideoItemBinding binding;

    public VideoItemViewHolder(VideoAdapter adapter, View itemView) {
        super(itemView);
        binding = VideoItemBinding.bind(itemView);
        // Every new holder replaces the adapter's DatabaseHelper, so the adapter keeps the one
        // from the most recent holder.
        adapter.database = new DatabaseHelper(adapter.context);
    }
}
