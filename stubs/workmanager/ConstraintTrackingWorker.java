package workmanager;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stand-in: WorkManager's ConstraintTrackingWorker as the code in src/main/java reads it; the served
 * androidx.work.impl.workers.ConstraintTrackingWorker keeps these fields private; declarations only.
 */
public class ConstraintTrackingWorker {
    public Object lock;
    public boolean areConstraintsUnmet;
    public SettableFuture future;
}
