package app.video.ui;

import android.view.View;

import base.BaseViewHolder;
import data.DatabaseHelper;
import databinding.ItemBinding;

public final class VideoViewHolder2 extends BaseViewHolder {
    public final ItemBinding binding;

    public VideoViewHolder2(VideoAdapter videoAdapter, View view) {
        super(view);
        // Every holder that is created replaces the adapter's DatabaseHelper, so the adapter
        // always uses the one made most recently.
        videoAdapter.manager = new DatabaseHelper(videoAdapter.context);
        this.binding = ItemBinding.bind(view);
    }
}
