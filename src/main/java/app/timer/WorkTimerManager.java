/*
 * Holds per-work timer state for a RunnableScheduler; stopTimer drops a work id's entries from
 * both maps.
 */
package app.timer;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Tracks per-work timeouts; both maps are keyed by WorkGenerationalId and are only touched under
 * lock.
 */
public final class WorkTimerManager {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final HashMap timeouts = new HashMap();
    public final HashMap timerFutures = new HashMap();
    public final Object lock = new Object();
    public final RunnableScheduler scheduler;

    public WorkTimerManager(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkGenerationalId workGenerationId) {
        synchronized (this.lock) {
            // The future entry is removed, and the debug line logged, only when a timeout entry
            // existed, so stopping an unknown or already-stopped id does nothing.
            if (this.timeouts.remove(workGenerationId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workGenerationId);
                this.timerFutures.remove(workGenerationId);
            }
        }
    }

}
