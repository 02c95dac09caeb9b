package x4;

import java.util.List;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class g_2 {
    public static g_2 F;

    public void f(d_2 type, String applicationId, List events) {
    }
}
