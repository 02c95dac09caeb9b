package ne;

import java.nio.charset.Charset;

/** Stand-in: an obfuscated Kotlin standard library internal (R8-merged helpers) that first-commit code names; declarations only. */
public final class a_2 {
    public static Charset a;
}
