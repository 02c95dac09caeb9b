package y5;

/** Stand-in: an obfuscated Firebase datatransport internal that the code in src/main/java names; declarations only. */
public interface b_2 {
    Object get();
}
