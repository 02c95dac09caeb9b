package json;

/**
 * Stand-in: the token kinds that JsonReader.peek() returns, numbered from 1, with their names for
 * error messages.
 */
public final class JsonToken {

    private static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING",
            "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private JsonToken() {
    }

    /** The name of a token kind; "null" for a number that names none. */
    public static String name(int token) {
        return token >= 1 && token <= NAMES.length ? NAMES[token - 1] : "null";
    }
}
