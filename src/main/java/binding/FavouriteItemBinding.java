package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of R.layout.adapter_fvrt (one video of the favourites grid), filled by
 * FavouriteViewHolder: primaryAction opens the video, secondaryAction removes it.
 */
public final class FavouriteItemBinding {
    public final FrameLayout primaryAction;
    public final ImageView secondaryAction;
    public final ImageView thumbnail;

    /**
     * Two parameters are ImageViews, so swapping fvrtIcon and videoThumb still compiles but binds
     * the remove action to the thumbnail.
     */
    public FavouriteItemBinding(FrameLayout videoClick, ImageView fvrtIcon, ImageView videoThumb) {
        this.primaryAction = videoClick;
        this.secondaryAction = fvrtIcon;
        this.thumbnail = videoThumb;
    }
}
