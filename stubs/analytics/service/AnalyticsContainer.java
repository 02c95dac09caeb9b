package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */
public class AnalyticsContainer {
    public SessionManager sessionManager;
    public ScreenStore screenStore;
}
