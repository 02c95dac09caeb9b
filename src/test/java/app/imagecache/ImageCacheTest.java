/*
 * Exercises the app's Glide image-cache pieces under Robolectric with a bare Application: the disk
 * cache factory, a pooled digest hasher, a size-limited LRU cache in two modes, and the memory
 * size calculator. Each test builds its own objects. The one shared static state is
 * PooledItem.QUEUE, which the LRU test clears before it relies on it. The disk tests write into
 * the application's own cache directory.
 */
package app.imagecache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import pool.PooledItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Glide's factory role: a disk cache in the app cache's subdirectory stores and returns a file. */
    @Test
    public void diskCacheFactoryBuildsWorkingCache() throws Exception {
        // The factory is used through Glide's DiskCache.Factory type. The result is then cast to
        // the app's DiskCache class so that getFile can read the stored file.
        com.bumptech.glide.load.engine.cache.DiskCache.Factory factory = new DefaultDiskCacheFactory(context);
        com.bumptech.glide.load.engine.cache.DiskCache cache = factory.build();
        ObjectKey key = new ObjectKey("thumb");
        // The writer reports success only after both bytes are written; an IOException makes it
        // return false instead.
        cache.put(key, file -> {
            try {
                Files.write(file.toPath(), new byte[] {1, 2});
                return true;
            } catch (IOException e) {
                return false;
            }
        });
        File stored = ((DiskCache) cache).getFile(key);
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(stored.toPath()));
        assertTrue(stored.getPath().contains("image_manager_disk_cache"));
    }

    /** A cache directory that cannot be made gives no cache. */
    @Test
    public void diskCacheFactoryWithoutDirectory() throws Exception {
        // A plain file is created at the subdirectory's path beforehand, so the factory cannot
        // create its directory there.
        new File(context.getCacheDir(), "image_manager_disk_cache").createNewFile();
        assertNull(new DefaultDiskCacheFactory(context).build());
    }

    /** Glide's pool drives the hasher's state: a released hasher reports itself recycled. */
    @Test
    public void digestHasherInPool() {
        // A thread-safe pool that keeps at most two released hashers. Each new hasher wraps a
        // SHA-256 digest, and a lookup failure is rethrown as an IllegalStateException.
        Pools.Pool<DigestHasher> pool = FactoryPools.threadSafe(2, () -> {
            try {
                return new DigestHasher(MessageDigest.getInstance("SHA-256"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        DigestHasher hasher = pool.acquire();
        // This call passes on a freshly acquired hasher; the same call after release is expected
        // to throw.
        hasher.getVerifier().throwIfRecycled();
        pool.release(hasher);
        assertThrows(IllegalStateException.class, () -> hasher.getVerifier().throwIfRecycled());
    }

    /** Mode 0 evicts by resource size to the listener; mode 1 hands evicted keys to the pool queue. */
    @Test
    public void lruCacheModes() {
        // Size limit 10. The first resource of size 6 fits, but the second brings the total to 12.
        // The least recently used one, first, is therefore evicted and handed to the listener.
        ModalLruCache resources = new ModalLruCache(10L);
        List<Resource<?>> removed = new ArrayList<>();
        resources.owner = (MemoryCache.ResourceRemovedListener) removed::add;
        Resource<?> first = resource(6);
        resources.put(new ObjectKey("a"), first);
        resources.put(new ObjectKey("b"), resource(6));
        assertEquals(List.of(first), removed);
        // Trim level 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND; after it the size drops
        // from 6 to 0.
        resources.trimToLevel(40);
        assertEquals(0, resources.getCurrentSize());

        // This instance gets a ModelCache instead of a size. Evicted keys land in the static
        // PooledItem.QUEUE, which is cleared first so that peek sees only this test's keys.
        ModalLruCache keys = new ModalLruCache(new ModelCache<>());
        PooledItem.QUEUE.clear();
        PooledItem oldest = new PooledItem();
        keys.put(oldest, "x");
        // 501 keys in total are put. The oldest key is expected at the head of the queue, and
        // after trimToLevel(20) the size reads 250.
        for (int i = 0; i < 500; i++) {
            keys.put(new PooledItem(), "x");
        }
        assertSame(oldest, PooledItem.QUEUE.peek());
        keys.trimToLevel(20);
        assertEquals(250, keys.getCurrentSize());
    }

    /** One screen of memory cache from O on, none on a low-RAM device. */
    @Test
    public void memorySizeScreens() {
        // The first calculator expects exactly one screen. Once the ActivityManager shadow reports
        // a low-RAM device, a new calculator on the same context gives zero.
        assertEquals(1f, new MemorySizeCalculator(context).memoryCacheScreens, 0f);
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        assertEquals(0f, new MemorySizeCalculator(context).memoryCacheScreens, 0f);
    }

    /**
     * A minimal Resource whose only meaningful value is its size, which the size-limited cache
     * sums; recycle does nothing.
     */
    private static Resource<?> resource(int size) {
        return new Resource<Object>() {
            public Class<Object> getResourceClass() {
                return Object.class;
            }

            public Object get() {
                return this;
            }

            public int getSize() {
                return size;
            }

            public void recycle() {
            }
        };
    }
}
