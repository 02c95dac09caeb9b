package facebook;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** Stand-in: the Facebook Android SDK's AppEventQueue (not served here), named in app/tasks/DeferredTask; declarations only. */
public final class AppEventQueue {
    public static AppEventCollection a;
    public static ScheduledExecutorService b;
    public static ScheduledFuture c;
    public static Runnable d;

    public static void d(FlushReason reason) {
    }
}
