package analytics.service;

import com.google.android.gms.internal.ads.tg1;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class PreferenceStore {
    public tg1 sessionId;

    public ConsentSettings getConsentSettings() {
        return null;
    }

    public boolean isExpired(long now) {
        return false;
    }

    /** The stored consent state. */
    public static class ConsentSettings {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }
}
