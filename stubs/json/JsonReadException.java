package json;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public class JsonReadException extends java.io.IOException {
}
