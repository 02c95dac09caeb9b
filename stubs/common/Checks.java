package common;

/** Stand-in: a Google Play services base-library helper (not served here) under the name the code in src/main/java uses; declares only what the code calls. */
public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
