/*
 * Draws a bitmap on a full-size overlay layer added on top of an activity's views, and later takes
 * that layer away. A caller fills activityRef, optionally containerRef, bitmap and offset, then
 * calls createLayer(), which wraps an ImageView in a new FrameLayout and adds it to the container.
 * removeLayer() looks up the container the same way and removes the stored layer. Both methods
 * fall back to the activity's android.R.id.content view when no container is held.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ActivityOverlayLayer {
    public Bitmap bitmap;
    public FrameLayout layer;
    /**
     * Weak, so the overlay does not keep the activity alive; once it is cleared, createLayer()
     * returns null and removeLayer() only logs.
     */
    public WeakReference activityRef;
    /**
     * When this is null or its view has been collected, the activity's content view is used
     * instead.
     */
    public WeakReference containerRef;
    /**
     * Left and top margins of the image inside the layer, in pixels; {0, 0} puts it in the
     * top-left corner.
     */
    public int[] offset = {0, 0};

    /**
     * Lays a new layer over the container, or over the activity's content view when no container
     * is given, holding the bitmap at offset (x, y), and returns the image so the caller can move
     * it; removeLayer() takes the layer away again.
     */
    public final ImageView createLayer() {
        if (this.activityRef == null) {
            throw new IllegalStateException("Could not create the layer as not activity reference was provided.");
        }
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            Log.e(ActivityOverlayLayer.class.getSimpleName(), "Could not create the layer as the activity reference was lost.");
            return null;
        }
        // The container is chosen on each call, so a container view collected since setup sends
        // the layer to the content view.
        ViewGroup container = (this.containerRef == null || this.containerRef.get() == null) ? (ViewGroup) activity.findViewById(android.R.id.content) : (ViewGroup) this.containerRef.get();
        ImageView image = new ImageView(activity);
        image.setImageBitmap(this.bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = this.offset[0];
        params.topMargin = this.offset[1];
        this.layer = new FrameLayout(activity);
        this.layer.addView(image, params);
        // MATCH_PARENT makes the layer cover the whole container, so the image's margins count
        // from the container's top-left corner.
        container.addView(this.layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    public final void removeLayer() {
        if (this.activityRef == null) {
            throw new IllegalStateException("Could not create the layer as not activity reference was provided.");
        }
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            // Resolved the same way as in createLayer(), so the layer is removed from the parent
            // it was added to while containerRef still points there.
            ViewGroup container = (this.containerRef == null || this.containerRef.get() == null) ? (ViewGroup) activity.findViewById(android.R.id.content) : (ViewGroup) this.containerRef.get();
            if (this.layer != null) {
                container.removeView(this.layer);
                // Cleared so that a second call finds no layer and does nothing.
                this.layer = null;
                return;
            }
            return;
        }
        Log.e(ActivityOverlayLayer.class.getSimpleName(), "Could not destroy the layer as the layer was never created.");
    }
}
