// Stand-in for com.dailymotion.android.player.sdk.events.PlayingEvent of the Dailymotion player SDK (no
// registry serves it): the player's "playing" event.
package com.dailymotion.android.player.sdk.events;

public class PlayingEvent extends PlayerEvent {
    public PlayingEvent(String payload) {
        super("playing", payload);
    }
}
