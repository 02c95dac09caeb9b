package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that first-commit code names; declarations only. */
public class l1_2 {
    public void n() {
    }
}
