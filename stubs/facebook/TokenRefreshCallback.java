package facebook;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: the Facebook Android SDK's GraphRequestBatch.Callback that AccessTokenManager's token refresh uses (not served here), named in app/tasks/DeferredTask; declarations only. */
public class TokenRefreshCallback implements GraphRequestBatchCallback {
    public RefreshResult refreshResult;
    public AccessToken accessToken;
    public AtomicBoolean permissionsCallSucceeded;
    public Set<String> permissions;
    public Set<String> declinedPermissions;
    public Set<String> expiredPermissions;
    public AccessTokenManager accessTokenManager;
}
