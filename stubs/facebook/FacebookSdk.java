package facebook;

import android.content.Context;

/** Stand-in: the Facebook Android SDK's FacebookSdk (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class FacebookSdk {
    public static FacebookSdk a;
    public static Object r;

    public static Context a() {
        return null;
    }

    public static String b() {
        return null;
    }

    public static boolean f(Context context) {
        return false;
    }
}
