// Stand-in for com.dailymotion.android.player.sdk.events.EndEvent of the Dailymotion player SDK (no
// registry serves it): the player's "end" event.
package com.dailymotion.android.player.sdk.events;

public class EndEvent extends PlayerEvent {
    public EndEvent(String payload) {
        super("end", payload);
    }
}
