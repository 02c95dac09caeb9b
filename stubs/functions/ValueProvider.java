package functions;

/** Stand-in: Glide's DecodeJob disk cache provider (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public interface ValueProvider {
}
