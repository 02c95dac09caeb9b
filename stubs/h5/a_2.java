package h5;

import android.content.Context;

import facebook.GraphRequest;
import facebook.FlushBehavior;

import org.json.JSONObject;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class a_2 {
    public static String y(Context context) {
        return null;
    }

    public static GraphRequest M(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        return null;
    }

    public FlushBehavior B() {
        return null;
    }
}
