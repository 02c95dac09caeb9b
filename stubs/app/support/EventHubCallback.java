package app.support;

/** Stand-in: a Firebase Crashlytics internal (not served here) under the name the code in src/main/java uses; declarations only. */
public class EventHubCallback {
    public final EventHub hub;

    public EventHubCallback(EventHub hub) {
        this.hub = hub;
    }
}
