package logging;

/** Stand-in: a Google Mobile Ads internal that first-commit code names; declarations only. */
public final class AdLog {
    public static void debug(String message) {
    }
}
