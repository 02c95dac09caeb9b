package a3;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class g_2 {
    public static void v(Object value) {
    }
}
