package parsing;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public final class ValueParsers {
    public static Object parseScaled(json.JsonReader reader, float scale) throws json.JsonReadException {
        return null;
    }
}
