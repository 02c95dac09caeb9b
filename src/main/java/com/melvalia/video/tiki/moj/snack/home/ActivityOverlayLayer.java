package com.melvalia.video.tiki.moj.snack.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Holds an overlay FrameLayout added to an activity. Weak references keep the activity and
 * container from being held past their lifetime.
 */
public final class ActivityOverlayLayer {
    public Bitmap bitmap;
    public FrameLayout layer;
    public WeakReference activityRef;
    public WeakReference containerRef;
    public int[] offset = {0, 0};

    public final void removeLayer() {
        if (this.activityRef == null) {
            // A null reference throws, while an activity that has already been collected only
            // logs.
            throw new androidx.fragment.app.r_2("Could not create the layer as not activity reference was provided.");
        }
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            // When no container is given, or it has been collected, the activity's content view is
            // used instead.
            ViewGroup container = (this.containerRef == null || this.containerRef.get() == null) ? (ViewGroup) activity.findViewById(android.R.id.content) : (ViewGroup) this.containerRef.get();
            if (this.layer != null) {
                container.removeView(this.layer);
                this.layer = null;
                return;
            }
            return;
        }
        Log.e(ActivityOverlayLayer.class.getSimpleName(), "Could not destroy the layer as the layer was never created.");
    }
}
