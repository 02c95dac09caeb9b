package glide;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** Stand-in: Glide's EngineJob (package-private in Glide) under its own name; declarations only. */
public class EngineJob {
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, EngineJobListener jobListener, ResourceListener releaseListener, Pools.Pool pool) {
    }
}
