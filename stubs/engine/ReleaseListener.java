package engine;

/** Stand-in: Glide's EngineResource.ResourceListener (package-private in Glide) under the name first-commit code uses; declarations only. */
public interface ReleaseListener {
}
