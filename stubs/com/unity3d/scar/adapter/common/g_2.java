package com.unity3d.scar.adapter.common;

import android.app.Activity;

/** Stand-in: an obfuscated Unity Ads internal that the code in src/main/java names; declarations only. */

public class g_2 {
    public Presenter c;

    /** Shows the loaded ad over an activity. */
    public interface Presenter {
        void a(Activity activity);
    }
}
