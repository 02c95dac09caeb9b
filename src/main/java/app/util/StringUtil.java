/*
 * isBlank returns true for null, empty or whitespace-only strings such as "  ".
 */
package app.util;

import java.util.regex.Pattern;

public abstract class StringUtil {

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    // ${...}
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
