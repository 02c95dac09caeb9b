package viewcompat;

import android.view.View;
import android.view.Window;

/** Stand-in: androidx core's API 26 insets controller (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class InsetsControllerApi26 {
    public InsetsControllerApi26(Window window, View view) {
    }
}
