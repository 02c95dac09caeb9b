package r2;

/** Stand-in: an obfuscated WorkManager internal that the code in src/main/java names; the served class keeps these members private; declarations only. */
public final class a_2 {
    public static String a;
}
