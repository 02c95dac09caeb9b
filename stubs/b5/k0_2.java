package b5;

import android.graphics.Typeface;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class k0_2 {
    public static String E(String algorithm, byte[] bytes) {
        return null;
    }

    public void Q(Typeface typeface) {
    }
}
