package executors;

import java.util.concurrent.Executor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */

public class TaskExecutor implements Executor {
    /**
     * Drops the command, unlike a real executor, which runs it.
     */
    @Override
    public void execute(Runnable command) {
    }
}
