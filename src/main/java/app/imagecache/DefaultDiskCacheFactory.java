package app.imagecache;

import android.content.Context;

import common.ValueHolder;

/** Constructs disk caches in the app's cache directory. */
public final class DefaultDiskCacheFactory extends DiskCacheFactory {
    public DefaultDiskCacheFactory(Context context) {
        // The cache lives in the "image_manager_disk_cache" subdirectory of the app cache
        // directory.
        super(new ValueHolder(5, context, "image_manager_disk_cache"));
    }
}
