package glide;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Stand-in: Glide's Engine.EngineJobFactory (package-private in Glide), the settings each new
 * EngineJob is made with; declarations only.
 */
public final class EngineJobFactory {
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor sourceExecutor;
    public GlideExecutor sourceUnlimitedExecutor;
    public GlideExecutor animationExecutor;
    public EngineJobListener engineJobListener;
    public ResourceListener resourceListener;
    public Pools.Pool pool;
}
