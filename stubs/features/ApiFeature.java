package features;

/** Stand-in for a Google Play services API feature (not served here); declarations only. */
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
