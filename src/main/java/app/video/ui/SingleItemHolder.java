/*
 * Binds a thumbnail card into a SingleItemBinding, checking in order for the image, the constraint
 * layout and the click layout. The first missing view aborts with a NullPointerException that
 * names its resource, and the root must be a CardView for the cast to succeed.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.video.tiki.moj.snack.R;

import layouts.SingleItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

public final class SingleItemHolder extends RecyclerView.ViewHolder {
    public final SingleItemBinding binding;

    public SingleItemHolder(View root) {
        super(root);
        ImageView itemImage = (ImageView) ViewFinder.findById(root, R.id.itemImage);
        if (itemImage != null) {
            ConstraintLayout parentContsraint = (ConstraintLayout) ViewFinder.findById(root, R.id.parentContsraint);
            if (parentContsraint != null) {
                LinearLayout viewClick = (LinearLayout) ViewFinder.findById(root, R.id.view_click);
                if (viewClick != null) {
                    this.binding = new SingleItemBinding((CardView) root, itemImage, parentContsraint, viewClick);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_click)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.parentContsraint)));
        }
        // The image is checked first, so when several views are missing only the image's ID is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.itemImage)));
    }
}
