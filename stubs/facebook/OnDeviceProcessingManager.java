package facebook;

/** Stand-in: the Facebook Android SDK's OnDeviceProcessingManager (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class OnDeviceProcessingManager {
}
