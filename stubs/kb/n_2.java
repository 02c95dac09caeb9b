package kb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public class n_2 {
    public long d;
    public k_2 g;
}
