package h5;

import android.content.Context;

import m4.d0_2;
import n4.j_2;

import org.json.JSONObject;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class a_2 {
    public static String y(Context context) {
        return null;
    }

    public static d0_2 M(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        return null;
    }

    public j_2 B() {
        return null;
    }
}
