/*
 * Builds a FavouriteItemBinding by looking up its required child views in a fixed order. The first
 * one not found stops construction with a NullPointerException that names its resource. The
 * variable id always holds the view currently being looked up, so the message reports exactly that
 * one.
 */
package app.video.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.video.tiki.moj.snack.R;

import binding.FavouriteItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import views.ViewFinder;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder {

    public final FavouriteItemBinding binding;

    public FavouriteViewHolder(View itemView) {
        super(itemView);
        int id = R.id.Video_Click;
        FrameLayout videoClick = (FrameLayout) ViewFinder.findById(itemView, R.id.Video_Click);
        if (videoClick != null) {
            // The item root must be a CardView, or this cast throws ClassCastException before the
            // remaining lookups.
            CardView root = (CardView) itemView;
            id = R.id.fvrt_icon;
            ImageView fvrtIcon = (ImageView) ViewFinder.findById(itemView, R.id.fvrt_icon);
            if (fvrtIcon != null) {
                id = R.id.parentContsraint;
                // parentContsraint must exist, but it is only checked and is not stored in the
                // binding.
                if ((ConstraintLayout) ViewFinder.findById(itemView, R.id.parentContsraint) != null) {
                    id = R.id.video_thumb;
                    ImageView videoThumb = (ImageView) ViewFinder.findById(itemView, R.id.video_thumb);
                    if (videoThumb != null) {
                        binding = new FavouriteItemBinding(videoClick, fvrtIcon, videoThumb);
                        return;
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the missing id.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
