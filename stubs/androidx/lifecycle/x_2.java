package androidx.lifecycle;

import java.util.Map;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public class x_2 {
    public Map a;
}
