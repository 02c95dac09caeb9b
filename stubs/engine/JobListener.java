package engine;

/** Stand-in: Glide's EngineJobListener (package-private in Glide) under the name first-commit code uses; declarations only. */
public interface JobListener {
}
