package g6;

import android.content.Context;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public class t_2 {
    public t_2(Context context, n_2 options) {
    }
}
