package exoplayer;

/** Stand-in: ExoPlayer's AudioRendererEventListener.EventDispatcher, whose handler is private in the served class; declarations only. */
public class AudioEventDispatcher {
    public Object handler;
}
