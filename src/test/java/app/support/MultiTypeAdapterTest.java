/*
 * Checks two static parts of MultiTypeAdapter: addIfAllowed, which filters type numbers into a
 * list, and POINT_CONVERTER, which reads a scaled PointF from a JsonReader. The reader is an
 * anonymous JsonReader that always reports one fixed token kind and hands out the given numbers in
 * turn.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;

import json.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    /** Reads a token kind, then the given numbers. */
    private static JsonReader reader(int token, double... numbers) {
        return new JsonReader() {
            // Index of the next number. skipValue advances it too, so a skipped number is never
            // returned by nextDouble.
            int next;

            public int peek() {
                return token;
            }

            public double nextDouble() {
                return numbers[next++];
            }

            public boolean hasNext() {
                return next < numbers.length;
            }

            public void skipValue() {
                next++;
            }
        };
    }

    @Test
    public void addIfAllowedKeepsAllowedTypesOnceInFirstOrder() {
        ArrayList list = new ArrayList();
        // Input 13, 3, 8, 13, 0, 9 is expected to give 13, 8, 0: 3 and 9 are dropped, and the
        // second 13 is not added again.
        for (int type : new int[] {13, 3, 8, 13, 0, 9}) {
            MultiTypeAdapter.addIfAllowed(type, list);
        }
        assertEquals(Arrays.asList(13, 8, 0), list);
    }

    @Test
    public void numberTokensBecomeAScaledPointAndOtherTokensAreRefused() throws Exception {
        // Token kind 7 with numbers 2, 3, 99 and scale 1.5 gives x = 2 * 1.5 = 3 and y = 3 * 1.5 =
        // 4.5. The extra 99 does not change the point.
        PointF point = (PointF) MultiTypeAdapter.POINT_CONVERTER.parse(reader(7, 2, 3, 99), 1.5f);
        assertEquals(3f, point.x, 0f);
        assertEquals(4.5f, point.y, 0f);
        try {
            // Token kind 6 with no numbers must be refused, and the message names that token
            // STRING.
            MultiTypeAdapter.POINT_CONVERTER.parse(reader(6), 1f);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot convert json to point. Next token is STRING", e.getMessage());
        }
    }
}
