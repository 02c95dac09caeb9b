/*
 * Builds a ThumbItemBinding for a thumbnail card by looking up its click frame, layout and image
 * in order. A missing view aborts with a NullPointerException naming the first one not found.
 */
package app.video.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.video.tiki.moj.snack.R;

import androidx.recyclerview.widget.RecyclerView;
import layouts.ThumbItemBinding;
import views.ViewFinder;

public final class VideoThumbViewHolder extends RecyclerView.ViewHolder {

    public final ThumbItemBinding binding;

    public VideoThumbViewHolder(View itemView) {
        super(itemView);
        int id = R.id.Video_Click;
        FrameLayout videoClick = (FrameLayout) ViewFinder.findById(itemView, R.id.Video_Click);
        if (videoClick != null) {
            // A root that is not a CardView throws ClassCastException here, after the click frame
            // was found.
            CardView root = (CardView) itemView;
            id = R.id.parentContsraint;
            ConstraintLayout parentContsraint = (ConstraintLayout) ViewFinder.findById(itemView, R.id.parentContsraint);
            if (parentContsraint != null) {
                id = R.id.video_thumb;
                ImageView videoThumb = (ImageView) ViewFinder.findById(itemView, R.id.video_thumb);
                if (videoThumb != null) {
                    // The CardView fills two binding slots, the root and the card itself, as the
                    // same view object.
                    binding = new ThumbItemBinding(root, videoClick, root, parentContsraint, videoThumb);
                    return;
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
