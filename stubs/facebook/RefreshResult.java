package facebook;

/** Stand-in: the Facebook Android SDK's AccessTokenManager.RefreshResult (not served here), named in app/tasks/DeferredTask; declarations only. */
public class RefreshResult {
    public String accessToken;
    public String graphDomain;
    public int expiresAt;
    public int expiresIn;
    public Object dataAccessExpirationTime;
}
