package facebook;

/** Stand-in: the Facebook Android SDK's AppEventStore (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class AppEventStore {
    public static void u(AccessTokenAppIdPair accessTokenAppId, SessionEventsState appEvents) {
    }
}
