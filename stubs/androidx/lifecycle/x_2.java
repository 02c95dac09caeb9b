package androidx.lifecycle;

import java.util.Map;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public class x_2 {
    public Map a;
}
