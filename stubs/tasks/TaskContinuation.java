package tasks;

/** Stand-in for a Google Play services task continuation (not served here); declarations only. */
public interface TaskContinuation {
    PendingTask wrapBundle(Object value);
}
