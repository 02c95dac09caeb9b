package n4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public enum j_2 {
    EXPLICIT_ONLY
}
