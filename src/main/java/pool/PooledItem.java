package pool;

import java.util.ArrayDeque;
import java.util.Queue;

/** A model key handed back for reuse: evicted keys wait in QUEUE. */
public final class PooledItem {
    /**
     * An ArrayDeque, so it is unsynchronized and rejects null elements.
     */
    public static final Queue<PooledItem> QUEUE = new ArrayDeque<>();
}
