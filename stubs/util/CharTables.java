package util;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public final class CharTables {
    public static char[] CHARS;
}
