package b6;

/** Stand-in: an obfuscated Firebase datatransport internal that the code in src/main/java names; declarations only. */
public class b_2 {
}
