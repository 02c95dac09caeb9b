package o4;

import android.view.View;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class d_2 {

    public void b(View view) {
    }
}
