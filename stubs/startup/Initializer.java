package startup;

import android.content.Context;

/** Stand-in: a Firebase internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class Initializer {
    public static void initialize(Context context) {
    }
}
