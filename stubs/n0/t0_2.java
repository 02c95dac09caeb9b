package n0;

import java.util.WeakHashMap;

/** Stand-in: androidx core's ViewCompat view map under its obfuscated name (private in the served class); declarations only. */
public final class t0_2 {
    public static WeakHashMap a;
}
