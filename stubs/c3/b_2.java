package c3;

import m4.a_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public final class b_2 {
    public static a_2 f() {
        return null;
    }
}
