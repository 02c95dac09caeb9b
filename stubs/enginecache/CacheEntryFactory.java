package enginecache;

import androidx.core.util.Pools;

import functions.ValueProvider;

/** Stand-in: Glide's DecodeJob (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public class CacheEntryFactory {
    public CacheEntryFactory(ValueProvider diskCacheProvider, Pools.Pool pool) {
    }
}
