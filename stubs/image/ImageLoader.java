package image;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */
public final class ImageLoader {
    public static String append(String text, String suffix) {
        return text.concat(suffix);
    }

    public static void consume(Object value) {
    }
}
