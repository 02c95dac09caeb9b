package kb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public class k_2 {
    public Worker d;

    /** The controller's background worker. */
    public static class Worker {
        public void f(Runnable task) {
        }
    }
}
