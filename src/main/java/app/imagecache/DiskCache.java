/*
 * Declares writing an entry through a Writer under a Key, and looking up the File stored for a
 * key.
 */
package app.imagecache;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import com.bumptech.glide.load.Key;

// Interface for standard disk caches.
public interface DiskCache {
  void write(Key key, Writer writer);

  File getFile(Key key);
}
