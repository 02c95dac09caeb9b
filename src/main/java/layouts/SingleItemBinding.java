package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.category_single_layout (one thumbnail of a category strip), filled by
 * SingleItemHolder.
 */
public final class SingleItemBinding {
    public final ImageView image;
    public final LinearLayout clickView;

    /**
     * Only itemImage and viewClick are stored. The card and the constraint layout are taken only
     * to keep the argument order.
     */
    public SingleItemBinding(CardView rootView, ImageView itemImage, ConstraintLayout parentContsraint,
            LinearLayout viewClick) {
        this.image = itemImage;
        this.clickView = viewClick;
    }
}
