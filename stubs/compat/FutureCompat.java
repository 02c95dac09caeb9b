package compat;

import java.util.concurrent.CompletableFuture;

/** Stand-in: the CompletableFuture back-port helper of Retrofit's future adapter (not served here) under the name the code in src/main/java uses. */
public final class FutureCompat {
    private FutureCompat() {
    }

    public static boolean complete(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean completeExceptionally(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
