package m4;

import android.content.Context;

import facebook.AccessToken;
import facebook.AttributionIdentifiers;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class a0_2 {
    public static AttributionIdentifiers g(Context context) {
        return null;
    }

    public static Object f(String tree, AccessToken accessToken, String applicationId) {
        return null;
    }
}
