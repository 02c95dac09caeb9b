package m1;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: an obfuscated profileinstaller internal that first-commit code names; declarations only. */
public final class h_2 {
    public static Handler a(Looper looper) {
        return null;
    }
}
