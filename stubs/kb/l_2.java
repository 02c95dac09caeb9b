package kb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that first-commit code names; declarations only. */
public class l_2 {
    public n_2 a;
}
