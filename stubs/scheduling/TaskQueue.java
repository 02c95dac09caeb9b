package scheduling;

/** Stand-in: a kotlinx-coroutines internal (not served here) under the name the code in src/main/java uses; declarations only. */

public class TaskQueue {
    public Dispatcher dispatcher;

    public Runnable poll() {
        return null;
    }

    /** The dispatcher the queue's worker runs on. */
    public static class Dispatcher {
        /**
         * Always false in this stub, whereas kotlinx-coroutines' CoroutineDispatcher answers true
         * unless a subclass overrides it.
         */
        public boolean isDispatchNeeded() {
            return false;
        }

        public void dispatch(TaskQueue queue, Runnable worker) {
        }
    }
}
