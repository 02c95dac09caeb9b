package p1;

import androidx.arch.core.internal.SafeIterableMap;

/** Stand-in: an obfuscated Room internal that the code in src/main/java names; declarations only. */
public class l_2 {
    public SafeIterableMap j;
}
