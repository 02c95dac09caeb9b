/*
 * Builds the binding for one grid item from an inflated CardView. It looks up a FrameLayout, a
 * favourite ImageView, a ConstraintLayout and a thumbnail ImageView in that order, and wraps the
 * first, second and fourth in a GridItemBinding. The first lookup that returns null ends the
 * constructor with a NullPointerException naming that view's resource.
 */
package app.video.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.GridItemBinding;

import com.melvalia.video.tiki.moj.snack.R;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public DownloadViewHolder(View view) {
        super(view);

        // id starts at the first lookup's ID, so a missing frame layout is reported without any
        // reassignment.
        int id = R.id.Video_Click;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.Video_Click);
        if (frameLayout != null) {
            // The root must itself be a CardView; any other root fails this cast with
            // ClassCastException.
            CardView cardView = (CardView) view;
            int fvrtIconId = R.id.fvrt_icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.fvrt_icon);
            if (imageView != null) {
                int parentId = R.id.parentContsraint;
                if (((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.parentContsraint)) != null) {
                    int thumbId = R.id.video_thumb;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.video_thumb);
                    if (imageView2 != null) {
                        this.binding = new GridItemBinding(frameLayout, imageView, imageView2);
                        return;
                    }
                    // id always ends up as the ID of the lookup that failed, so the exception below
                    // names the right view.
                    id = thumbId;
                } else {
                    id = parentId;
                }
            } else {
                id = fvrtIconId;
            }
        }
        // getResourceName gives the package:type/entry form of the ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
