package a3;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public final class g_2 {
    public static void v(Object value) {
    }
}
