package facebook;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: the Facebook Android SDK's GraphRequestBatch.Callback that AccessTokenManager's token refresh uses (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class TokenRefreshCallback implements GraphRequestBatchCallback {
    public RefreshResult a;
    public AccessToken b;
    public AtomicBoolean c;
    public Set<String> d;
    public Set<String> e;
    public Set<String> f;
    public AccessTokenManager g;
}
