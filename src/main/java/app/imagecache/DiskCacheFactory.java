package app.imagecache;

import android.content.Context;

import common.ValueHolder;

import disk.SizedDiskCache;

import java.io.File;

/** Builds disk caches based on the cache directory and size provided. */
public abstract class DiskCacheFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {
  public final long maxSize;

  public final ValueHolder config;

  /**
   * 262144000 bytes is 250 × 1024 × 1024.
   */
  public DiskCacheFactory(ValueHolder config) {
    // 250 MB
    this.maxSize = 262144000L;
    this.config = config;
  }

  /**
   * Returns a disk cache of the configured size in the configured cache directory,
   * or null if the directory cannot be created.
   */
  public final SizedDiskCache build() {
    // config.first must be a Context and config.second an optional subdirectory name.
    File cacheDir = ((Context) config.first).getCacheDir();
    if (cacheDir == null) {
      return null;
    }

    if (config.second != null) {
      cacheDir = new File(cacheDir, (String) config.second);
    }

    if (cacheDir == null) {
      return null;
    }

    // An existing directory is reused; otherwise it is created with its parents, and failure gives
    // null.
    if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
      return null;
    }
    return new SizedDiskCache(cacheDir, maxSize);
  }
}
