package w2;

import facebook.AccessTokenManager;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public class b_2 {
    public AccessTokenManager A() {
        return null;
    }
}
