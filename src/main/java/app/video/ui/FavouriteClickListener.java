/*
 * Click listener for a category row that passes the click to the adapter's listener. Mode 0
 * reports an item click with the video and position; every other mode asks for a dialog at that
 * position.
 */
package app.video.ui;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import app.listeners.TaggedDelegate;

public final class FavouriteClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int mode;
    public final int position;
    public final Video_Model video;

    public FavouriteClickListener(CategoryAdapter adapter, Video_Model video, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // adapter.listener must be a TaggedDelegate in both branches, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                ((TaggedDelegate) adapter.listener).onItemClick(video, position);
                return;
            default:
                ((TaggedDelegate) adapter.listener).showDialog(position);
                return;
        }
    }
}
