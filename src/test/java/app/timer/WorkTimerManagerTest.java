/*
 * Checks WorkTimerManager.stopTimer against its two maps, timeouts and timerFutures. Both are
 * filled by hand with entries for one work id. The scheduler ignores every call, so no timer can
 * fire while the test runs.
 */
package app.timer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkTimerManagerTest {

    /** Stopping a work's timer drops its timeout and listener; an unknown work changes nothing. */
    @Test
    public void stopTimerDropsEntries() {
        RunnableScheduler scheduler = new RunnableScheduler() {
            public void scheduleWithDelay(long delayInMillis, Runnable runnable) {
            }

            public void cancel(Runnable runnable) {
            }
        };
        WorkGenerationalId id = new WorkGenerationalId("upload", 0);
        WorkTimer.TimeLimitExceededListener listener = workId -> { };
        // WorkManager's own WorkTimer creates the timer entry for id, and that entry is what goes
        // into the manager's timeouts.
        WorkTimer workTimer = new WorkTimer(scheduler);
        workTimer.startTimer(id, 1000L, listener);

        WorkTimerManager manager = new WorkTimerManager(scheduler);
        manager.timeouts.put(id, workTimer.getTimerMap().get(id));
        manager.timerFutures.put(id, listener);
        // The same work spec, upload, but with generation 1 is a different WorkGenerationalId. It
        // matches nothing, so timerFutures keeps its one entry.
        manager.stopTimer(new WorkGenerationalId("upload", 1));
        assertEquals(1, manager.timerFutures.size());
        // With the matching id, both maps lose their entry, leaving each of them empty.
        manager.stopTimer(id);
        assertTrue(manager.timeouts.isEmpty());
        assertTrue(manager.timerFutures.isEmpty());
    }
}
