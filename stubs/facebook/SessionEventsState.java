package facebook;

/** Stand-in: the Facebook Android SDK's SessionEventsState (not served here), named in app/tasks/DeferredTask; declarations only. */
public class SessionEventsState {
    public void a(AppEvent appEvent) {
    }
}
