package facebook;

/** Stand-in: the Facebook Android SDK's AccessTokenManager.Companion (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AccessTokenManagerCompanion {
    /**
     * Null here; the SDK's getInstance creates the manager on first use.
     */
    public AccessTokenManager getInstance() {
        return null;
    }
}
