package data;

/** Stand-in: an internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public class DataSource {
    public DataSource(app.holder.LazyHolder holder) {
    }
}
