package n4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class i_2 {
    public static void u(b_2 accessTokenAppId, t_2 appEvents) {
    }
}
