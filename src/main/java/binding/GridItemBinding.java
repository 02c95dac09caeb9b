package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of a video grid row (ids Video_Click, fvrt_icon, video_thumb), filled by
 * VideoViewHolder3: primaryAction is the thumbnail's click area, secondaryAction the icon button.
 */
public final class GridItemBinding {
    public final FrameLayout primaryAction;
    public final ImageView secondaryAction;
    public final ImageView thumbnail;

    public GridItemBinding(FrameLayout videoClick, ImageView fvrtIcon, ImageView videoThumb) {
        this.primaryAction = videoClick;
        this.secondaryAction = fvrtIcon;
        this.thumbnail = videoThumb;
    }
}
