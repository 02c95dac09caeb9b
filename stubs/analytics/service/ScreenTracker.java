package analytics.service;

import android.os.Bundle;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class ScreenTracker {
    public Object runtime;

    public void logScreenView(ScreenRecord previous, ScreenRecord current, long timestamp, boolean force, Bundle params) {
    }
}
