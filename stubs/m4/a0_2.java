package m4;

import android.content.Context;

import b5.b_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class a0_2 {
    public static b_2 g(Context context) {
        return null;
    }

    public static Object f(String tree, a_2 accessToken, String applicationId) {
        return null;
    }
}
