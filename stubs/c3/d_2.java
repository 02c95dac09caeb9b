package c3;

import n4.b_2;
import n4.t_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class d_2 {
    public t_2 y(b_2 accessTokenAppId) {
        return null;
    }

    public int x() {
        return 0;
    }
}
