package ae;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tasks.TaskImpl;

/**
 * Stand-in: the Kotlin standard library's Intrinsics and collection helpers under the R8-merged
 * name first-commit code uses; each hands on to the served kotlin-stdlib.
 */
public final class d_2 {
    public static void p(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void o(String name, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static String b0(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static List S(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // E and D are the Google Play services Tasks.forResult and Tasks.forException merged in here.
    public static TaskImpl E(Object result) {
        return new TaskImpl();
    }

    public static TaskImpl D(Exception exception) {
        return new TaskImpl();
    }
}
