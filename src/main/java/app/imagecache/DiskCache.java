package app.imagecache;

import java.io.File;

import engine.CacheWriter;

import keys.CacheKey;

// Interface for standard disk caches.
public interface DiskCache {
  /**
   * Stores the data produced by writer under key.
   */
  void write(CacheKey key, CacheWriter writer);

  /**
   * Returns the file the cache holds for key.
   */
  File getFile(CacheKey key);
}
