package facebook;

import java.util.concurrent.atomic.AtomicBoolean;

import w2.b_2;

/** Stand-in: the Facebook Android SDK's AccessTokenManager (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class AccessTokenManager {
    public static b_2 f;
    public AtomicBoolean d;
    public AccessToken c;

    public void a() {
    }

    public void c(AccessToken accessToken, boolean save) {
    }
}
