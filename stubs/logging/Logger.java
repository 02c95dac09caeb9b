package logging;

/** Stand-in: a kotlinx-coroutines internal (not served here) under the name the code in src/main/java uses; declarations only. */
public final class Logger {
    /**
     * Drops the error in this stub, whereas kotlinx-coroutines passes it to the context's
     * exception handler or, without one, to the thread's uncaught-exception handler.
     */
    public static void logError(Object context, Throwable error) {
    }
}
