package app.imagecache;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import com.bumptech.glide.load.Key;

import pool.PooledItem;

/**
 * Mode 0 sizes entries by resource size and recycles evicted resources; mode 1 counts entries and
 * returns evicted keys to the pool queue.
 */
public final class ModalLruCache extends LruCache {
    public final int mode;

    public Object owner;

    public ModalLruCache(long size) {
        super(size);
        this.mode = 0;
    }

    /**
     * In this mode every entry has size 1, so the cache holds at most 500 entries.
     */
    public ModalLruCache(ModelCache bitmapPool) {
        super(500L);
        this.mode = 1;
        this.owner = bitmapPool;
    }

    @Override
    public final int getSize(Object obj) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) obj;
                // A null resource still counts as 1 so it occupies space.
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Key key = (Key) obj;
                Resource evicted = (Resource) obj2;
                ResourceRemovedListener listener = (ResourceRemovedListener) this.owner;
                // Until owner is set, mode 0 evictions are dropped without recycling.
                if (listener == null || evicted == null) {
                    return;
                }
                listener.onResourceRemoved(evicted);
                return;
            default:
                PooledItem item = (PooledItem) obj;
                // Throws NullPointerException on a null key before it reaches the shared queue.
                item.getClass();
                // QUEUE is shared, so the offer is done under its own lock.
                synchronized (PooledItem.QUEUE) {
                    PooledItem.QUEUE.offer(item);
                }
                return;
        }
    }

    // Trims the cache according to the given memory-pressure level.
    public final void trimToLevel(int i) {
        // Levels follow ComponentCallbacks2: at or above 40 the cache is emptied; 15 and 20 to 39
        // halve it, so a maxSize of 500 trims to 250; any other level does nothing.
        if (i >= 40) {
            trimToSize(0L);
        } else if (i >= 20 || i == 15) {
            long size;
            synchronized (this) {
                size = getMaxSize();
            }
            trimToSize(size / 2);
        }
    }
}
