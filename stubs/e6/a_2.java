package e6;

/** Stand-in: an obfuscated Firebase datatransport internal that the code in src/main/java names; declarations only. */
public interface a_2 {
}
