package workmanager;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: WorkManager's WorkForegroundRunnable, whose fields are package-private in the served class; declarations only. */
public class WorkForegroundRunnable {
    public SettableFuture mFuture;
    public ListenableWorker mWorker;
}
