package v4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public enum e_2 {
    MOBILE_INSTALL_EVENT
}
