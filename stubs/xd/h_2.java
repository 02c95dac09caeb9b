package xd;

/** Stand-in: an obfuscated Kotlin standard library internal (R8-merged helpers) that first-commit code names; declarations only. */
public final class h_2 {
    public static boolean o0(Object[] array, Object element) {
        return false;
    }
}
