// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network).
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
