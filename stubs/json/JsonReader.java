package json;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public abstract class JsonReader {

    public abstract int peek() throws JsonReadException;

    public abstract double nextDouble() throws JsonReadException;

    public abstract boolean hasNext() throws JsonReadException;

    public abstract void skipValue() throws JsonReadException;
}
