package images;

/**
 * Stand-in for the result hand-off of an SDK's callback registry (callbacks.ResultCallbackRegistry,
 * not served here): no callback is ever registered, so there is nothing to run.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void handleCallback(Object callback) {
    }
}
