package util;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public final class CharTables {
    public static char[] CHARS;
}
