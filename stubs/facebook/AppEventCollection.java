package facebook;

/** Stand-in: the Facebook Android SDK's AppEventCollection (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AppEventCollection {
    public SessionEventsState y(AccessTokenAppIdPair accessTokenAppId) {
        return null;
    }

    public int x() {
        return 0;
    }
}
