/*
 * Deferred task whose kind chooses one of three actions and whose four Object slots are cast
 * differently for each kind. Kind 0 sets or clears the active screen on an AnalyticsContainer's
 * screenStore. Kind 1 forwards an event to an EventSink. Any other kind logs a screen_view through
 * a ScreenTracker, using the timestamp captured at construction.
 */
package analytics.service;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long timestamp;

    public ScreenEventTask(Object first, Object second, Object third, Object fourth, long timestamp, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String name = (String) second;
                if (name == null) {
                    ScreenStore store = ((AnalyticsContainer) first).screenStore;
                    String key = (String) third;
                    // The store is checked for the worker thread before its fields are read or
                    // written.
                    store.worker().checkOnWorkerThread();
                    String current = store.activeScreenId;
                    // Only clear the stored screen when it belongs to the same key
                    if (current == null || current.equals(key)) {
                        store.activeScreenId = key;
                        store.activeScreen = null;
                    }
                } else {
                    // A non-null name always replaces both the active screen id and record,
                    // whatever was stored before.
                    ScreenRecord record = new ScreenRecord(this.timestamp, (String) fourth, name);
                    ScreenStore store = ((AnalyticsContainer) first).screenStore;
                    String key = (String) third;
                    store.worker().checkOnWorkerThread();
                    store.activeScreenId = key;
                    store.activeScreen = record;
                }
                return;
            }
            case 1: {
                ((EventSink) first).handleEvent(timestamp, fourth, (String) second, (String) third);
                return;
            }
            default: {
                ((Bundle) second).remove("screen_name");
                ((Bundle) second).remove("screen_class");
                EventBuilder eventBuilder = ((MeasurementRuntime) ((ScreenTracker) first).runtime).eventBuilder;
                MeasurementRuntime.ensureInitialized(eventBuilder);
                ((ScreenTracker) first).logScreenView((ScreenRecord) third, (ScreenRecord) fourth, timestamp, true, eventBuilder.toEventParams(
                            "screen_view", (Bundle) second, null, false));
                return;
            }
        }
    }
}
