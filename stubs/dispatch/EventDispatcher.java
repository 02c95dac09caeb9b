package dispatch;

import event.Event;

/** Stand-in: a Firebase internal (not served here) under the name the code in src/main/java uses; declarations only. */

public interface EventDispatcher extends Dispatcher {
    void dispatch(Event event);
}
