package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */
public class ObserverHelper {
    public ObserverHelper(SessionManager manager) {
    }
}
