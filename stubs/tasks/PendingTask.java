package tasks;

/** Stand-in for a Google Play services task (not served here); declarations only. */
public abstract class PendingTask {
}
