package adbinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of R.layout.native_blank, the banner ad row of the category and live grids: the
 * row's root is the ad container.
 */
public final class AdItemBinding {
    public final RelativeLayout adContainer;

    private AdItemBinding(RelativeLayout adContainer) {
        this.adContainer = adContainer;
    }

    public static AdItemBinding bind(View view) {
        // The cast throws ClassCastException unless the row's root view is a RelativeLayout.
        return new AdItemBinding((RelativeLayout) view);
    }
}
