package download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for PRDownloader (not served here): the threads downloads, background work and
 * callbacks run on.
 */
public final class ExecutorSupplier {
    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3);
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;
}
