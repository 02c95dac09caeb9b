package c0;

/** Stand-in: androidx core's ContextCompat lock under its obfuscated name (private in the served class); declarations only. */
public final class e_2 {
    public static Object a;
}
