package o4;

import android.view.View;

import m4.a0_2;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class d_2 {
    public static a0_2 J;

    public void b(View view) {
    }
}
