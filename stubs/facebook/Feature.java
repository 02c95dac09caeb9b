package facebook;

/** Stand-in: the Facebook Android SDK's FeatureManager.Feature (not served here), named in app/tasks/DeferredTask; declarations only. */
public enum Feature {
    AAM,
    RestrictiveDataFiltering,
    PrivacyProtection,
    EventDeactivation,
    IapLogging,
    CloudBridge
}
