/*
 * Holds one event name, a callback id and a handler list, plus a static listener set that all
 * instances share. Each accessor first asks CrashGuard whether the class or instance is disabled
 * and returns null if so. Any Throwable is passed to CrashGuard.handle and also yields null.
 */
package app.support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import safety.CrashGuard;

public final class EventRegistration {
    /**
     * CopyOnWriteArraySet lets callers iterate while others add or remove.
     */
    public static final CopyOnWriteArraySet LISTENERS = new CopyOnWriteArraySet();

    public final List handlers;

    public final String eventName;
    public final String callbackId;

    public EventRegistration(String eventName, List handlers, String callbackId) {
        this.eventName = eventName;
        this.callbackId = callbackId;
        this.handlers = handlers;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.isDisabled(EventRegistration.class)) {
            return null;
        }
        try {
            return LISTENERS;
        } catch (Throwable th) {
            CrashGuard.handle(EventRegistration.class, th);
            return null;
        }
    }

    public final String getEventName() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return this.eventName;
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
            return null;
        }
    }
}
