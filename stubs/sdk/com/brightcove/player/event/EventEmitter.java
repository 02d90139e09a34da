// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). The player's event bus: listeners by event type.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public int on(String type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        list.add(listener);
        return list.size();
    }

    public void emit(String type) {
        emit(type, new HashMap<>());
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        List<EventListener> list = listeners.get(type);
        if (list == null) return;
        for (EventListener listener : new ArrayList<>(list)) listener.processEvent(event);
    }

    /** Hands an event, completed by a listener, back to whoever asked for it. */
    public void respond(Event event) {
    }

    public void off() {
        listeners.clear();
    }
}
