package j8;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class e_2 {
    public Timer M;

    /** The timing recorder. */
    public static class Timer {
        public void d(int code, long elapsed) {
        }

        public void e(int code, long elapsed, Object first, Object second, String message) {
        }
    }
}
