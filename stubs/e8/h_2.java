package e8;

/**
 * Stand-in: Google Mobile Ads' LoadAdError under the obfuscated name the code in src/main/java uses; the
 * stand-ins hand it to every load callback as "no fill".
 */
public final class h_2 {
    public static final int NO_FILL = 3;

    public final int a;
    public final String b;

    public h_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
