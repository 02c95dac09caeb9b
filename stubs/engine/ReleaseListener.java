package engine;

/** Stand-in: Glide's EngineResource.ResourceListener (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public interface ReleaseListener {
}
