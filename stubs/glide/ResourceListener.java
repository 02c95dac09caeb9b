package glide;

/** Stand-in: Glide's EngineResource.ResourceListener (package-private in Glide) under its own name; declarations only. */
public interface ResourceListener {
}
