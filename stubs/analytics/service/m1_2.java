package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class m1_2 {
    public String G;
    public u0_2 N;
    public b1_2 M;
    public Object S;
    public Config L;
    public l1_2 O;

    public boolean f() {
        return false;
    }

    public static void h(Object component) {
    }

    public static void j(Object component) {
    }

    /** The flag configuration. */
    public static class Config {
        public long u(String appId, Object flag) {
            return 0L;
        }
    }
}
