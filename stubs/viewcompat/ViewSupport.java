package viewcompat;

import java.util.WeakHashMap;

/** Stand-in: androidx core's ViewCompat view map (private in the served class) under the name the code in src/main/java uses; declarations only. */
public final class ViewSupport {
    public static WeakHashMap viewMap;
}
