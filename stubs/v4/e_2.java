package v4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public enum e_2 {
    MOBILE_INSTALL_EVENT
}
