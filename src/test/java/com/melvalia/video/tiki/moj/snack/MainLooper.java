package com.melvalia.video.tiki.moj.snack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

/** Test support: runs Robolectric's paused main looper while background work (HTTP) goes on. */
public final class MainLooper {
    private MainLooper() {
    }

    /** Runs the main looper and its clock, 100 ms a step, until the value shows; fails after 20 s. */
    public static <T> T runUntil(Supplier<T> value) {
        // 400 steps: 40 s of looper clock, and at least 20 s of real time from the 50 ms sleeps.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T found = value.get();
            // Null means not yet, so a value that is truly null can never be returned.
            if (found != null) {
                return found;
            }
            try {
                // idleFor only runs the main looper; the sleep gives background threads such as
                // HTTP time to work.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
