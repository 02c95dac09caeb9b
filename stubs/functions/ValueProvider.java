package functions;

/** Stand-in: Glide's DecodeJob disk cache provider (package-private in Glide) under the name first-commit code uses; declarations only. */
public interface ValueProvider {
}
