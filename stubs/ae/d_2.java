package ae;

import java.util.List;

import tasks.TaskImpl;

/** Stand-in: an obfuscated Kotlin standard library internal (R8-merged helpers) that first-commit code names; declarations only. */
public final class d_2 {
    public static void p(String name, Object value) {
    }

    public static void o(String name, Object value) {
    }

    public static String b0(String first, Object second) {
        return null;
    }

    public static List S(Object element) {
        return null;
    }

    public static boolean a(Object first, Object second) {
        return false;
    }

    // E and D are the Google Play services Tasks.forResult and Tasks.forException merged in here.
    public static TaskImpl E(Object result) {
        return new TaskImpl();
    }

    public static TaskImpl D(Exception exception) {
        return new TaskImpl();
    }
}
