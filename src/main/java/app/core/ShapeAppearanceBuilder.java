/*
 * Collects the four corner treatments, four corner sizes and four edge treatments of a Material
 * shape and turns them into a ShapeAppearanceModel through build. The instance can start empty,
 * start with rounded corners of size zero and plain edges, or start as a copy of an existing model
 * whose parts can then be replaced before building. One constructor instead stores a group of
 * views in the same slots, and such an instance is not meant for build, because its casts would
 * fail.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.google.android.material.shape.CornerSize;

import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearanceBuilder {
    /**
     * The fields are typed Object so the view constructor can reuse them; build casts them back to
     * CornerTreatment, CornerSize and EdgeTreatment.
     */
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
     * Variant 1 and every value other than 2 leave all twelve fields null, so they must be set
     * before build is called.
     */
    public ShapeAppearanceBuilder(int variant) {
        if (variant == 1) {
            return;
        }
        // Only variant 2 fills in the shape defaults.
        if (variant == 2) {
            // Rounded corners with an absolute size of 0 draw as square corners, so this default
            // builds a plain rectangle.
            this.topLeftCorner = new RoundedCornerTreatment();
            this.topRightCorner = new RoundedCornerTreatment();
            this.bottomRightCorner = new RoundedCornerTreatment();
            this.bottomLeftCorner = new RoundedCornerTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = new EdgeTreatment();
            this.rightEdge = new EdgeTreatment();
            this.bottomEdge = new EdgeTreatment();
            this.leftEdge = new EdgeTreatment();
        }
    }

    /**
     * The defaults are written first and then replaced by the model's getters, so every slot ends
     * up holding the value the given model had.
     */
    public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearanceModel) {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
        this.topLeftCorner = shapeAppearanceModel.getTopLeftCorner();
        this.topRightCorner = shapeAppearanceModel.getTopRightCorner();
        this.bottomRightCorner = shapeAppearanceModel.getBottomRightCorner();
        this.bottomLeftCorner = shapeAppearanceModel.getBottomLeftCorner();
        this.topLeftCornerSize = shapeAppearanceModel.getTopLeftCornerSize();
        this.topRightCornerSize = shapeAppearanceModel.getTopRightCornerSize();
        this.bottomRightCornerSize = shapeAppearanceModel.getBottomRightCornerSize();
        this.bottomLeftCornerSize = shapeAppearanceModel.getBottomLeftCornerSize();
        this.topEdge = shapeAppearanceModel.getTopEdge();
        this.rightEdge = shapeAppearanceModel.getRightEdge();
        this.bottomEdge = shapeAppearanceModel.getBottomEdge();
        this.leftEdge = shapeAppearanceModel.getLeftEdge();
    }

    /**
     * Maps the views onto the shape slots without changing them; the JzvdStd player ends up in
     * leftEdge.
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
     * Checks the treatment against the two corner types and calls only getClass; nothing is
     * returned or stored, and a null treatment matches neither check.
     */
    public static void inspectTreatment(CornerTreatment treatment) {
        if (treatment instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) treatment).getClass();
        } else if (treatment instanceof CutCornerTreatment) {
            ((CutCornerTreatment) treatment).getClass();
        }
    }

    /**
     * Passes all twelve slots to ShapeAppearanceModel.Builder in a fixed order of corners, then
     * sizes, then edges; a slot holding a view from the view constructor fails its cast here.
     */
    public final ShapeAppearanceModel build() {
        return new ShapeAppearanceModel.Builder()
                .setTopLeftCorner((CornerTreatment) topLeftCorner)
                .setTopRightCorner((CornerTreatment) topRightCorner)
                .setBottomRightCorner((CornerTreatment) bottomRightCorner)
                .setBottomLeftCorner((CornerTreatment) bottomLeftCorner)
                .setTopLeftCornerSize((CornerSize) topLeftCornerSize)
                .setTopRightCornerSize((CornerSize) topRightCornerSize)
                .setBottomRightCornerSize((CornerSize) bottomRightCornerSize)
                .setBottomLeftCornerSize((CornerSize) bottomLeftCornerSize)
                .setTopEdge((EdgeTreatment) topEdge)
                .setRightEdge((EdgeTreatment) rightEdge)
                .setBottomEdge((EdgeTreatment) bottomEdge)
                .setLeftEdge((EdgeTreatment) leftEdge)
                .build();
    }
}
