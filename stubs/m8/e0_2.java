package m8;

import android.util.Log;

/** Stand-in: Google Mobile Ads' internal logger under the obfuscated name the code in src/main/java uses; logs a warning. */
public final class e0_2 {
    private e0_2() {
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
