package viewcompat;

import android.view.Window;

/** Stand-in: androidx core's API 30 insets controller (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class InsetsControllerApi30 {
    public InsetsControllerApi30(Window window) {
    }
}
