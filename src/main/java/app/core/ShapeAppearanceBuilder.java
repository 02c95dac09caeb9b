package app.core;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import common.Defaults;

import listener.AdListenerBase;

import shape.AbsoluteCornerSize;
import shape.EdgeTreatment;
import shape.LiveHolder;
import shape.ShapeAppearanceModel;

/**
 * Fields are Object so the view constructor can reuse them for layout views. build() needs the
 * shape parts.
 */
public final class ShapeAppearanceBuilder {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Variant 1, and any value other than 2, leaves all twelve fields null.
     */
    public ShapeAppearanceBuilder(int variant) {
        if (variant == 1) {
            return;
        }
        // Only variant 2 fills in the shape defaults.
        if (variant == 2) {
            this.topLeftCorner = new LiveHolder();
            this.topRightCorner = new LiveHolder();
            this.bottomRightCorner = new LiveHolder();
            this.bottomLeftCorner = new LiveHolder();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = Defaults.createEdgeTreatment();
            this.rightEdge = Defaults.createEdgeTreatment();
            this.bottomEdge = Defaults.createEdgeTreatment();
            this.leftEdge = Defaults.createEdgeTreatment();
        }
    }

    /**
     * Defaults are set first and then fully overwritten, so every field ends up holding the
     * model's value, even a null one.
     */
    public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearanceModel) {
        this.topLeftCorner = new LiveHolder();
        this.topRightCorner = new LiveHolder();
        this.bottomRightCorner = new LiveHolder();
        this.bottomLeftCorner = new LiveHolder();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = Defaults.createEdgeTreatment();
        this.rightEdge = Defaults.createEdgeTreatment();
        this.bottomEdge = Defaults.createEdgeTreatment();
        this.leftEdge = Defaults.createEdgeTreatment();
        // Only references are copied, so this builder and the model share the same corner and edge
        // objects.
        this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
        this.topRightCorner = shapeAppearanceModel.topRightCorner;
        this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
        this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
        this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
        this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
        this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
        this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
        this.topEdge = shapeAppearanceModel.topEdge;
        this.rightEdge = shapeAppearanceModel.rightEdge;
        this.bottomEdge = shapeAppearanceModel.bottomEdge;
        this.leftEdge = shapeAppearanceModel.leftEdge;
    }

    /**
     * Views fill these fields regardless of their names. leftEdge holds the video player, and
     * topLeftCornerSize holds the FrameLayout.
     */
    public ShapeAppearanceBuilder(RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, JzvdStd jzvdStd) {
        this.topLeftCorner = relativeLayout;
        this.topLeftCornerSize = frameLayout;
        this.topRightCornerSize = imageView;
        this.bottomRightCornerSize = imageView2;
        this.bottomLeftCornerSize = imageView3;
        this.topEdge = imageView4;
        this.rightEdge = imageView5;
        this.bottomEdge = imageView6;
        this.topRightCorner = relativeLayout2;
        this.bottomRightCorner = relativeLayout3;
        this.bottomLeftCorner = relativeLayout4;
        this.leftEdge = jzvdStd;
    }

    /**
     * Null and other types match neither branch and are ignored.
     */
    public static void inspectTreatment(AdListenerBase adListenerBase) {
        if (adListenerBase instanceof LiveHolder) {
            ((LiveHolder) adListenerBase).getClass();
        } else if (adListenerBase instanceof EdgeTreatment) {
            ((EdgeTreatment) adListenerBase).getClass();
        }
    }

    /**
     * Each call returns a new model built from this builder.
     */
    public final ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(this);
    }
}
