package b5;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public enum q_2 {
    AAM,
    RestrictiveDataFiltering,
    PrivacyProtection,
    EventDeactivation,
    IapLogging,
    CloudBridge
}
