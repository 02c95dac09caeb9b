package t5;

/** Stand-in: an obfuscated Firebase datatransport internal that the code in src/main/java names; declarations only. */
public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
