package databinding;

import android.widget.RelativeLayout;

/**
 * View binding of R.layout.native_slider_full, a player page that holds a native ad: adContainer
 * is the ad container, which is the page's root.
 */
public final class NativeSliderFullBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout adContainer;

    /**
     * Both arguments are the same view, since the ad container is the page's root.
     */
    public NativeSliderFullBinding(RelativeLayout rootView, RelativeLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }
}
