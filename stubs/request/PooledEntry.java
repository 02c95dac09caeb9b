package request;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public class PooledEntry {
    public Object key;
    public Object value;
}
