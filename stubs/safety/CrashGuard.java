package safety;

/** Stand-in: the crash-shield helper of the Facebook SDK (not served here) under the name the code in src/main/java uses; never disables anything. */
public final class CrashGuard {
    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handle(Object owner, Throwable throwable) {
    }
}
