package x4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public enum d_2 {
    CUSTOM_APP_EVENTS
}
