package crash;

/** Stand-in: a Google Play services internal that first-commit code names; declarations only. */
public final class DropBoxSupport {
    public static void check(android.content.Context context) {
    }
}
