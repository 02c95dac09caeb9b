package analytics.service;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class ConfigHolder {
    public final AtomicBoolean deepLinkRequested = new AtomicBoolean();
    public AppInfo appInfo;
}
