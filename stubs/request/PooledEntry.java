package request;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public class PooledEntry {
    public Object key;
    public Object value;
}
