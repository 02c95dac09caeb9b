package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
