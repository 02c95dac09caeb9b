package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class l1_2 {
    public void n() {
    }
}
