package ya;

/** Stand-in: an obfuscated Google Play services internal that first-commit code names; declarations only. */
public interface a_2 {
}
