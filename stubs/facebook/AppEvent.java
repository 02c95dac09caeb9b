package facebook;

/** Stand-in: the Facebook Android SDK's AppEvent (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AppEvent {
}
