package b6;

import java.util.Map;

/** Stand-in: an obfuscated Firebase datatransport internal that the code in src/main/java names; declarations only. */
public class a_2 {
    public a_2(e6.a_2 clock, Map values) {
    }
}
