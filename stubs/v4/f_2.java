package v4;

import android.content.Context;

import b5.b_2;

import org.json.JSONObject;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class f_2 {
    public static JSONObject a(e_2 activityType, b_2 identifiers, String anonymousAppDeviceGUID, boolean limitEventUsage, Context context) {
        return null;
    }
}
