package b5;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public final class x_2 {
}
