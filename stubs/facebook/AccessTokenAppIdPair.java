package facebook;

/** Stand-in: the Facebook Android SDK's AccessTokenAppIdPair (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AccessTokenAppIdPair {
}
