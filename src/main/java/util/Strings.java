package util;

/**
 * String helper of the app: joins a folder path and a sub-path, e.g. "/x/Movies" and
 * "/Short Video" give "/x/Movies/Short Video".
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        // No separator is added, so second must begin with "/" itself.
        return first + second;
    }
}
