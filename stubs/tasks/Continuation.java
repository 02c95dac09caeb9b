package tasks;

/** Stand-in for the Google Play services Tasks API (not served here), under the names first-commit code uses; declarations only. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
