package http;

/**
 * Stand-in: Retrofit's runnable that ExecutorCallbackCall hands to the callback executor to deliver
 * a call's result (private in Retrofit); declarations only.
 */
public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object owner, Object callback, Object result, int kind) {
    }

    /**
     * Runs nothing in this stub, unlike Retrofit, whose runnable hands the call's result to the
     * callback.
     */
    @Override
    public void run() {
    }
}
