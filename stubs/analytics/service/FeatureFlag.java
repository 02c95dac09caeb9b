package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */
public class FeatureFlag {
    public FeatureFlag(SessionManager manager) {
    }

    public void initialize() {
    }
}
