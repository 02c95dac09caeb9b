package m4;

import android.content.Context;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class u {
    public static u a;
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
