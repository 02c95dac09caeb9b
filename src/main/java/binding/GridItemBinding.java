package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of R.layout.adapter_download (one video of the downloads grid), filled by
 * DownloadViewHolder: primaryAction opens the video, secondaryAction deletes it.
 */
public final class GridItemBinding {
    public final FrameLayout primaryAction;
    public final ImageView secondaryAction;
    public final ImageView thumbnail;

    /**
     * The icon and thumbnail are both ImageViews, so swapping them still compiles but puts the
     * delete action on the thumbnail.
     */
    public GridItemBinding(FrameLayout videoClick, ImageView fvrtIcon, ImageView videoThumb) {
        this.primaryAction = videoClick;
        this.secondaryAction = fvrtIcon;
        this.thumbnail = videoThumb;
    }
}
