package data;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public class DataSource {
    public DataSource(app.holder.LazyHolder holder) {
    }
}
