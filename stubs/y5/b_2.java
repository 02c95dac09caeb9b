package y5;

/** Stand-in: an obfuscated Firebase datatransport internal that first-commit code names; declarations only. */
public interface b_2 {
    Object get();
}
