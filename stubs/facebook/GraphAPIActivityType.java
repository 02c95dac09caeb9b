package facebook;

/** Stand-in: the Facebook Android SDK's GraphAPIActivityType (not served here), named in app/tasks/DeferredTask; declarations only. */
public enum GraphAPIActivityType {
    MOBILE_INSTALL_EVENT
}
