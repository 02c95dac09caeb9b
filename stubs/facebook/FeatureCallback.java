package facebook;

/** Stand-in: the Facebook Android SDK's FeatureManager.Callback implementations (one per kind) (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class FeatureCallback {
    public FeatureCallback(int kind) {
    }
}
