package n4;

import c3.d_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class g_2 {
    public static d_2 a;
    public static ScheduledExecutorService b;
    public static ScheduledFuture c;
    public static Runnable d;

    public static void d(o_2 reason) {
    }
}
