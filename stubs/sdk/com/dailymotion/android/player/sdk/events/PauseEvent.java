// Stand-in for com.dailymotion.android.player.sdk.events.PauseEvent of the Dailymotion player SDK (no
// registry serves it): the player's "pause" event.
package com.dailymotion.android.player.sdk.events;

public class PauseEvent extends PlayerEvent {
    public PauseEvent(String payload) {
        super("pause", payload);
    }
}
