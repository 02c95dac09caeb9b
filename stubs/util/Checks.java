package util;

/** Stand-in for Google Play services task helpers (not served here); declarations only: no task is made. */
public final class Checks {
    public static tasks.PendingTask completedTask(Object result) {
        return null;
    }
}
