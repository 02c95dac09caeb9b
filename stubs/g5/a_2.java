package g5;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class a_2 {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable throwable) {
    }
}
