package facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: the Facebook Android SDK's AccessTokenManager (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AccessTokenManager {
    public static AccessTokenManagerCompanion Companion;
    public AtomicBoolean tokenRefreshInProgress;
    public AccessToken currentAccessToken;

    public void a() {
    }

    public void setCurrentAccessToken(AccessToken accessToken, boolean save) {
    }
}
