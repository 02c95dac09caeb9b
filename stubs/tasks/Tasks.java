package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names first-commit code uses; declarations only. */

import executors.TaskExecutor;

public final class Tasks {
    public static TaskExecutor EXECUTOR;
    public static Executor MAIN_EXECUTOR;
}
