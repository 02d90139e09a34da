// Stand-in for com.dailymotion.android.player.sdk.events.AdPauseEvent of the Dailymotion player SDK (no
// registry serves it): the player's "ad_pause" event.
package com.dailymotion.android.player.sdk.events;

public class AdPauseEvent extends PlayerEvent {
    public AdPauseEvent(String payload) {
        super("ad_pause", payload);
    }
}
