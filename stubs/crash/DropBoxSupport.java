package crash;

/** Stand-in: a Google Play services internal that the code in src/main/java names; declarations only. */
public final class DropBoxSupport {
    public static void check(android.content.Context context) {
    }
}
