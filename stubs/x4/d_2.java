package x4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public enum d_2 {
    CUSTOM_APP_EVENTS
}
