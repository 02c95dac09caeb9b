package logging;

/** Stand-in: a kotlinx-coroutines internal (not served here) under the name first-commit code uses; declarations only. */
public final class Logger {
    public static void logError(Object context, Throwable error) {
    }
}
