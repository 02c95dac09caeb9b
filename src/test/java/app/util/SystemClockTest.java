package app.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemClockTest {

    /** The clock reads the wall time in milliseconds. */
    @Test
    public void readsWallTime() {
        long before = System.currentTimeMillis();
        long now = SystemClock.INSTANCE.currentTime();
        // Reading the time before and after the call allows for the clock moving in between.
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
