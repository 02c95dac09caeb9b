package glide;

import androidx.core.util.Pools;


/** Stand-in: Glide's DecodeJob (package-private in Glide) under its own name; declarations only. */
public class DecodeJob {
    public DecodeJob(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
    }
}
