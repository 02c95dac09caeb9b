package callbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an SDK's activity-result callback registry that First_Activity forwards results
 * through (the SDK is not served here). Nothing in the app registers a callback.
 */
public final class ResultCallbackRegistry {
    public static final Object lock = new Object();
    public static final Map<Integer, Object> sharedCallbacks = new HashMap<>();
    public final Map<Integer, Object> callbacks = new HashMap<>();
}
