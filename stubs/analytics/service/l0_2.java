package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public final class l0_2 {
    public static Object R;
}
