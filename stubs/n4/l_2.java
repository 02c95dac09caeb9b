package n4;

import android.os.Bundle;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class l_2 {
    public void f(String eventName, Bundle parameters) {
    }

    public void d(Bundle parameters, String eventName) {
    }
}
