// Stand-in for com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent of the Dailymotion player SDK (no
// registry serves it): the player's "fullscreen_toggle_requested" event.
package com.dailymotion.android.player.sdk.events;

public class FullScreenToggleRequestedEvent extends PlayerEvent {
    public FullScreenToggleRequestedEvent(String payload) {
        super("fullscreen_toggle_requested", payload);
    }
}
