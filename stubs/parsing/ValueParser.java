package parsing;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public interface ValueParser {
    Object parse(json.JsonReader reader, float scale) throws json.JsonReadException;
}
