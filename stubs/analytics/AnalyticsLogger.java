package analytics;

import android.app.Application;

/** Stand-in for an app-events SDK's activation call that Application names (not served here); does nothing. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void activate(Application application, String applicationId) {
    }
}
