/*
 * Constructs an EventHub on a host written as a lambda. Lifecycle, which merges Host and
 * EventSource, has one abstract method that takes an EventHubCallback, so each callback the hub
 * registers is collected in the list. The test checks that exactly one callback arrives, that it
 * points back to the hub, and that the new hub has no listeners.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import events.EventSource;
import host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventHubTest {

    interface Lifecycle extends Host, EventSource {
    }

    @Test
    public void aNewHubStartsEmptyAndRegistersItsCallbackWithTheHost() {
        List<EventHubCallback> registered = new ArrayList<>();
        Lifecycle host = registered::add;
        EventHub hub = new EventHub(host);
        assertEquals(1, registered.size());
        assertSame(hub, registered.get(0).hub);
        assertTrue(hub.listeners.isEmpty());
    }
}
