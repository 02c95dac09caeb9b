package w2;

import m4.h_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class b_2 {
    public h_2 A() {
        return null;
    }
}
