package r2;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stand-in: WorkManager's ConstraintTrackingWorker as the code in src/main/java reads it (lock K,
 * areConstraintsUnmet L, future M); the served androidx.work.impl.workers.ConstraintTrackingWorker
 * keeps these private; declarations only.
 */
public class ConstraintTrackingWorker {
    public Object K;
    public boolean L;
    public SettableFuture M;
}
