// Stand-in for com.dailymotion.android.player.sdk.events.PlayEvent of the Dailymotion player SDK (no
// registry serves it): the player's "play" event.
package com.dailymotion.android.player.sdk.events;

public class PlayEvent extends PlayerEvent {
    public PlayEvent(String payload) {
        super("play", payload);
    }
}
