package logging;

/** Stand-in: a Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class AdLog {
    public static void debug(String message) {
    }
}
