// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). Names of the player events.
package com.brightcove.player.event;

public final class EventType {
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String COMPLETED = "completed";

    private EventType() {
    }
}
