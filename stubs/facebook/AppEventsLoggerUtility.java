package facebook;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in: the Facebook Android SDK's AppEventsLoggerUtility (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class AppEventsLoggerUtility {
    public static JSONObject a(GraphAPIActivityType activityType, AttributionIdentifiers identifiers, String anonymousAppDeviceGUID, boolean limitEventUsage, Context context) throws JSONException {
        return null;
    }
}
