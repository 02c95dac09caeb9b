package p4;

import java.util.List;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public final class l_2 {
    public static Object[] a;
    public static Object[] b;
    public static int e;

    public static List b() {
        return null;
    }
}
