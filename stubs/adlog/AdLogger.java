package adlog;

import android.util.Log;

/** Stand-in: Google Mobile Ads' internal logger under the name the code in src/main/java uses; logs a warning. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
