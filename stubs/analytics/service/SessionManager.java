/*
 * Declares fields and methods only: void methods do nothing, other methods return null, and
 * getExecutor returns a new Executor whose check does nothing.
 */
package analytics.service;

import java.util.List;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class SessionManager {
    public List<Runnable> pendingTasks;
    public ErrorHandler errorHandler;
    public EventHandler eventHandler;
    public AppInfo appInfo;
    public ConfigStore configStore;
    public FeatureFlag featureFlag;
    public PeriodicTask periodicTask;
    public UploadHandler uploadHandler;
    public ObserverHelper listenerHelper;
    public Integer initializedCount;
    public Integer expectedCount;
    public boolean initialized;

    public void assertInitialized() {
    }

    public AppMetadata findAppMetadata(String appId) {
        return null;
    }

    public void addConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }

    public void setConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }

    public Executor getExecutor() {
        return new Executor();
    }

    public void drainPending() {
    }

    public ConfigHolder getConfigHolder() {
        return null;
    }

    public AnalyticsLogger getLogger() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void maybeUpload() {
    }

    public static void attachHandler(EventHandler handler) {
    }

    /** The upload executor. */
    public static class Executor {
        public void assertRunningOnExecutor() {
        }
    }
}
