package m1;

import android.content.Context;

/** Stand-in: an obfuscated profileinstaller internal that the code in src/main/java names; declarations only. */
public final class e_2 implements Runnable {
    public e_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
