package viewcompat;

import android.view.View;
import android.view.Window;

/** Stand-in: androidx core's API 23 insets controller (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class InsetsControllerApi23 {
    public InsetsControllerApi23(Window window, View view) {
    }
}
