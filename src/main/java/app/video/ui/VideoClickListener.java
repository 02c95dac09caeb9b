/*
 * Click handler for a category row that forwards to the adapter's listener, with the video and the
 * position captured when the listener was created.
 */
package app.video.ui;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import app.listeners.TaggedDelegate;

public final class VideoClickListener implements View.OnClickListener {

    public final int actionType;
    public final CategoryAdapter host;
    public final Video_Model video;
    public final int position;

    public VideoClickListener(CategoryAdapter adapter, Video_Model video, int position, int actionType) {
        this.actionType = actionType;
        host = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // actionType 0 opens the item with its video; any other value shows the dialog for the
        // same position. A position saved at bind time can go stale if the list changes.
        int action = actionType;
        int pos = position;
        CategoryAdapter adapter = host;
        // adapter.listener must be a TaggedDelegate; any other listener throws
        // ClassCastException on click.
        if (action != 0) {
            ((TaggedDelegate) adapter.listener).showDialog(pos);
        } else {
            ((TaggedDelegate) adapter.listener).onItemClick(video, pos);
        }
    }
}
