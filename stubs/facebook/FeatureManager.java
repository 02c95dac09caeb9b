package facebook;

/** Stand-in: the Facebook Android SDK's FeatureManager (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class FeatureManager {
    public static FeatureManager a;

    public static void a(FeatureCallback callback, Feature feature) {
    }
}
