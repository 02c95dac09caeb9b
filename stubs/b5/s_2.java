package b5;

import g6.a0_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class s_2 {
    public static s_2 a;

    public static void a(a0_2 callback, q_2 feature) {
    }
}
