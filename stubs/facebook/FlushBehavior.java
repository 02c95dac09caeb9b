package facebook;

/** Stand-in: the Facebook Android SDK's AppEventsLogger.FlushBehavior (not served here), named in app/tasks/DeferredTask; declarations only. */
public enum FlushBehavior {
    EXPLICIT_ONLY
}
