package viewcompat;

import android.view.View;
import android.view.Window;

/** Stand-in: androidx core's base insets controller (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class InsetsControllerBase {
    public InsetsControllerBase(Window window, View view) {
    }
}
