package glide;

/** Stand-in: Glide's DecodeJob.DiskCacheProvider (package-private in Glide) under its own name; declarations only. */
public interface DiskCacheProvider {
}
