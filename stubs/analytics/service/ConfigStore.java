package analytics.service;

import com.google.android.gms.internal.ads.tg1;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class ConfigStore {
    public tg1 lastUploadTime;

    public ConfigStore(SessionManager manager) {
    }

    public void initialize() {
    }
}
