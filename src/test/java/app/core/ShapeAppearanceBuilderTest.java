/*
 * Builds Material ShapeAppearanceModel objects through ShapeAppearanceBuilder, once from a variant
 * number and once from an existing model, and reads the parts back. The test runs under plain
 * JUnit, with no Android runner.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;

public class ShapeAppearanceBuilderTest {

    /** Variant 2 builds Material's default shape; a model's parts carry over into a new model. */
    @Test
    public void buildsMaterialModels() {
        ShapeAppearanceModel defaults = new ShapeAppearanceBuilder(2).build();
        // Variant 2 gives a rounded top-left corner, an absolute bottom-right size of 0 and a left
        // edge that is set.
        assertTrue(defaults.getTopLeftCorner() instanceof RoundedCornerTreatment);
        assertEquals(new AbsoluteCornerSize(0f), defaults.getBottomRightCornerSize());
        assertTrue(defaults.getLeftEdge() != null);
        // Variant 1 differs from variant 2 in leaving the top edge null.
        assertNull(new ShapeAppearanceBuilder(1).build().getTopEdge());

        CutCornerTreatment cut = new CutCornerTreatment();
        // Only the top-right corner is changed from the builder's defaults. The copy check
        // therefore covers a part that was set (the cut treatment, expected to be the same object)
        // and a default part (the bottom edge, also the same object).
        ShapeAppearanceModel source = ShapeAppearanceModel.builder()
                .setTopRightCorner(cut).setTopRightCornerSize(12f).build();
        ShapeAppearanceModel copy = new ShapeAppearanceBuilder(source).build();
        assertSame(cut, copy.getTopRightCorner());
        assertEquals(source.getTopRightCornerSize(), copy.getTopRightCornerSize());
        assertSame(source.getBottomEdge(), copy.getBottomEdge());
    }
}
