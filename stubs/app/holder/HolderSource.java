package app.holder;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public interface HolderSource {
}
