package glide;

/** Stand-in: Glide's EngineJobListener (package-private in Glide) under its own name; declarations only. */
public interface EngineJobListener {
}
