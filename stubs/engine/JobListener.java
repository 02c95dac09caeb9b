package engine;

/** Stand-in: Glide's EngineJobListener (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public interface JobListener {
}
