package state;

/** Stand-in: an SDK-internal state type whose holder class Application initializes early (not served here). */
public final class HolderState {
}
