package com.google.android.gms.internal.measurement;

import android.widget.RelativeLayout;

/**
 * View binding of R.layout.native_slider_full (R8 moved it into this package), a player page that
 * holds a native ad: G is the ad container, which is the page's root.
 */
public final class m3_2 {
    public final RelativeLayout G;

    public m3_2(RelativeLayout rootView, RelativeLayout G) {
        this.G = G;
    }
}
