/*
 * Puts one child with a behavior into a CoordinatorHost and hands new window insets to a
 * VideoActionHandler built on that host. The behavior records each insets object it gets and
 * consumes the system window insets. The test then checks that it was called once with the
 * original insets and that the returned value reflects what it consumed.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import coordinator.CoordinatorHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17, VideoActionHandler's CoordinatorLayout piece: new window insets go to the children's behaviors. */
@RunWith(RobolectricTestRunner.class)
public class VideoActionHandlerTest {

    @Test
    public void aChildThatFitsSystemWindowsHandsTheInsetsToItsBehavior() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorHost coordinator = new CoordinatorHost(context);
        List<WindowInsetsCompat> seen = new ArrayList<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
                seen.add(insets);
                return insets.consumeSystemWindowInsets();
            }
        });
        View child = new View(context);
        // The fitsSystemWindows flag is set so that this child is the kind whose behavior is
        // offered the insets.
        child.setFitsSystemWindows(true);
        coordinator.addView(child, params);

        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        WindowInsetsCompat left = new VideoActionHandler(coordinator, 0).onApplyWindowInsets(coordinator, insets);
        // The list holds just the one insets object passed in, so the behavior ran once and got it
        // unchanged.
        assertEquals(List.of(insets), seen);
        // What the behavior leaves goes back to the caller.
        assertEquals(0, left.getSystemWindowInsetTop());
    }
}
