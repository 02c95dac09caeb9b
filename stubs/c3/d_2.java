package c3;

import n4.b_2;
import n4.t_2;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public class d_2 {
    public t_2 y(b_2 accessTokenAppId) {
        return null;
    }

    public int x() {
        return 0;
    }
}
