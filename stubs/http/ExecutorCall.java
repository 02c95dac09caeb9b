package http;

import java.util.concurrent.Executor;

/** Stand-in: Retrofit's package-private ExecutorCallbackCall under the name the code in src/main/java uses; declarations only. */
public final class ExecutorCall {
    public final Executor callbackExecutor;

    public ExecutorCall(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
