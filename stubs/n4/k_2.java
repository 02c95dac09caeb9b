package n4;

import android.content.Context;

import h5.a_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class k_2 {
    public static a_2 b;
    public l_2 a;

    public k_2(Context context) {
    }
}
