package disk;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

import app.imagecache.DiskCache;

/** Glide's size-bounded disk cache in one directory; write and getFile are its put and get. */
public final class SizedDiskCache extends DiskLruCacheWrapper implements DiskCache {

    /**
     * maxSize is in bytes. Glide evicts the least recently used entries once the directory grows
     * past it.
     */
    public SizedDiskCache(File directory, long maxSize) {
        super(directory, maxSize);
    }

    @Override
    public void write(Key key, Writer writer) {
        put(key, writer);
    }

    @Override
    public File getFile(Key key) {
        // Returns null when nothing is stored under the key.
        return get(key);
    }
}
