package http;

import java.util.concurrent.CompletableFuture;

/** Stand-in: the CompletableFuture back-port helper of Retrofit's future adapter (not served here) under the name first-commit code uses. */
public final class FutureHelper {
    private FutureHelper() {
    }

    public static boolean completeExceptionally(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
