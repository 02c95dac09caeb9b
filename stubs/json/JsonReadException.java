package json;

/** Stand-in: an internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public class JsonReadException extends java.io.IOException {
}
