package r2;

/** Stand-in: an obfuscated WorkManager internal that first-commit code names; the served class keeps these members private; declarations only. */
public final class a_2 {
    public static String a;
}
