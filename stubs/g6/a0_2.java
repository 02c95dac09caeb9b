package g6;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class a0_2 {
    public a0_2(int kind) {
    }
}
