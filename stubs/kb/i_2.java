package kb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public class i_2 implements Runnable {
    public i_2(k_2 controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
