package events;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in: an SDK-internal event executor that Application reads so its class is initialized (not served here). */
public final class EventScheduler {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private EventScheduler() {
    }
}
