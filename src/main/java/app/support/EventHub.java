/*
 * Holds a listener list, a mediator and a store, the latter two volatile so a replacement is seen
 * by other threads. The constructor sets defaults, then registers a callback on the host that
 * receives this hub.
 */
package app.support;

import common.SimpleStore;
import events.EventSource;
import host.Host;
import mediation.DefaultMediator;
import mediation.Mediator;
import storage.Store;

import java.util.ArrayList;

public final class EventHub {
    public final ArrayList listeners;
    public volatile Mediator mediator;
    public volatile Store store;

    public EventHub(Host lifecycle) {
        this.mediator = new DefaultMediator();
        this.listeners = new ArrayList();
        this.store = new SimpleStore(29);
        ((EventSource) lifecycle).addCallback(new EventHubCallback(this));
    }
}
