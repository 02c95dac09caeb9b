/*
 * An LRU cache with two behaviours fixed by mode at construction. Mode 0 holds Resources sized by
 * their byte count and reports evictions to a ResourceRemovedListener kept in owner. Mode 1 is
 * capped at 500 entries of size 1 and returns each evicted key to the shared PooledItem queue. The
 * owner field is the only mutable state; the mode 0 constructor does not set it, so evictions go
 * unreported until a caller assigns it.
 */
package app.imagecache;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import android.content.ComponentCallbacks2;

import pool.PooledItem;

public final class ModalLruCache extends LruCache {
    public final int mode;

    public Object owner;

    public ModalLruCache(long size) {
        super(size);
        this.mode = 0;
    }

    public ModalLruCache(ModelCache bitmapPool) {
        super(500L);
        this.mode = 1;
        this.owner = bitmapPool;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) item;
                // A null item still counts as 1 and takes room; a 4096-byte resource uses 4096 of
                // the limit.
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (this.mode) {
            case 0:
                Resource evicted = (Resource) item;
                ResourceRemovedListener listener = (ResourceRemovedListener) this.owner;
                if (listener == null || evicted == null) {
                    return;
                }
                listener.onResourceRemoved(evicted);
                return;
            default:
                PooledItem pooled = (PooledItem) key;
                // getClass throws NullPointerException on a null key before it can be queued.
                pooled.getClass();
                synchronized (PooledItem.QUEUE) {
                    PooledItem.QUEUE.offer(pooled);
                }
                return;
        }
    }

    // Trims the cache according to the given memory-pressure level.
    public final void trimToLevel(int level) {
        // From TRIM_MEMORY_BACKGROUND on the cache is emptied; TRIM_MEMORY_RUNNING_CRITICAL and
        // TRIM_MEMORY_UI_HIDDEN up to it halve it, so a maxSize of 500 trims to 250; any other
        // level does nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long size;
            synchronized (this) {
                size = getMaxSize();
            }
            trimToSize(size / 2);
        }
    }
}
