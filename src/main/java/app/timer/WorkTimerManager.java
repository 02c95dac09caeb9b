package app.timer;

import java.util.HashMap;

import actions.AdapterAction;
import core.Logger;
import work.WorkGenerationId;

/**
 * Tracks per-work timeouts; both maps are keyed by WorkGenerationId and are only touched under
 * lock.
 */
public final class WorkTimerManager {
    public static final String TAG = Logger.tag("WorkTimer");
    public final HashMap timeouts = new HashMap();
    public final HashMap timerFutures = new HashMap();
    public final Object lock = new Object();
    public final AdapterAction scheduler;

    public WorkTimerManager(AdapterAction scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkGenerationId workGenerationId) {
        synchronized (this.lock) {
            // An unknown id is a no-op; the future is dropped only when a timeout entry existed.
            if (((TimeoutTask) this.timeouts.remove(workGenerationId)) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workGenerationId);
                this.timerFutures.remove(workGenerationId);
            }
        }
    }

}
