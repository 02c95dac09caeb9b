package ya;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public interface a_2 {
}
