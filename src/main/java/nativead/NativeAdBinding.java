package nativead;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of R.layout.native_slider, a feed page that holds a native ad: the page's root is
 * the ad container.
 */
public final class NativeAdBinding {
    public final RelativeLayout adContainer;

    private NativeAdBinding(RelativeLayout adContainer) {
        this.adContainer = adContainer;
    }

    /**
     * The cast requires the page's root to be a RelativeLayout; any other view throws
     * ClassCastException.
     */
    public static NativeAdBinding bind(View view) {
        return new NativeAdBinding((RelativeLayout) view);
    }
}
