package vd;

/** Stand-in: an obfuscated Firebase datatransport internal that first-commit code names; declarations only. */
public interface a_2 {
    Object get();
}
