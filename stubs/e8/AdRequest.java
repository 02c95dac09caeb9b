package e8;

/** Stand-in: Google Mobile Ads' AdRequest under the obfuscated name the code in src/main/java uses; declarations only. */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }

    public Object a;
}
