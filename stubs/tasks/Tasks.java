package tasks;

import java.util.concurrent.Executor;

import executors.TaskExecutor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */
public final class Tasks {
    public static TaskExecutor EXECUTOR;
    public static Executor MAIN_EXECUTOR;

    public static TaskImpl forResult(Object result) {
        // Result dropped here; Play services returns an already completed task.
        return new TaskImpl();
    }

    public static TaskImpl forException(Exception exception) {
        return new TaskImpl();
    }
}
