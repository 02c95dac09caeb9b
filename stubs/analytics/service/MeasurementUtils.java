package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public final class MeasurementUtils {
    /** Plain decimal numbers only, as the numeric audience filters take them. */
    public static boolean isNumber(String value) {
        return value != null && value.matches("[+-]?[0-9]+(\\.[0-9]+)?");
    }
}
