package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.adapter (one video of the category grid), filled by
 * VideoThumbViewHolder.
 */
public final class ThumbItemBinding {
    public final FrameLayout container;
    public final ImageView thumbnail;

    /**
     * Only videoClick and videoThumb are stored. The two cards and the constraint layout are taken
     * only so the arguments match the ids' order.
     */
    public ThumbItemBinding(CardView rootView, FrameLayout videoClick, CardView card,
            ConstraintLayout parentContsraint, ImageView videoThumb) {
        this.container = videoClick;
        this.thumbnail = videoThumb;
    }
}
