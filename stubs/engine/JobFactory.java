package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** Stand-in: Glide's EngineJob (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public class JobFactory {
    public JobFactory(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, JobListener jobListener, ReleaseListener releaseListener, Pools.Pool pool) {
    }
}
