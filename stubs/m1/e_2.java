package m1;

import android.content.Context;

/** Stand-in: an obfuscated profileinstaller internal that first-commit code names; declarations only. */
public final class e_2 implements Runnable {
    public e_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
