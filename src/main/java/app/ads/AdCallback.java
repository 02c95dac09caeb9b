package app.ads;

/**
 * Told when the app's own (custom) ad is closed or done, so the screen carries on.
 */
public interface AdCallback {
    /**
     * It takes no result, so closing the ad and finishing it are handled the same way.
     */
    void onReady();
}
