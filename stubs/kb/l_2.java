package kb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public class l_2 {
    public n_2 a;
}
