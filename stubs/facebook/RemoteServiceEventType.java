package facebook;

/** Stand-in: the Facebook Android SDK's RemoteServiceWrapper.EventType (not served here), named in app/tasks/DeferredTask; declarations only. */
public enum RemoteServiceEventType {
    CUSTOM_APP_EVENTS
}
