package events;

import state.HolderState;

/** Stand-in: an SDK-internal static holder that Application reads so its class is initialized (not served here). */
public final class VideoHolder {
    public static final HolderState state = new HolderState();

    private VideoHolder() {
    }
}
