package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class s0_2 {
    public void b(String message) {
    }

    public void c(String message, Object first) {
    }

    public void d(String message, Object first, Object second) {
    }

    public void e(String message, Object first, Object second, Object third) {
    }
}
