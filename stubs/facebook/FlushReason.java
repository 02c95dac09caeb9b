package facebook;

/** Stand-in: the Facebook Android SDK's FlushReason (not served here), named in app/tasks/DeferredTask; declarations only. */
public enum FlushReason {
    EVENT_THRESHOLD
}
