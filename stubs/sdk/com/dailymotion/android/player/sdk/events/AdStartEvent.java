// Stand-in for com.dailymotion.android.player.sdk.events.AdStartEvent of the Dailymotion player SDK (no
// registry serves it): the player's "ad_start" event.
package com.dailymotion.android.player.sdk.events;

public class AdStartEvent extends PlayerEvent {
    public AdStartEvent(String payload) {
        super("ad_start", payload);
    }
}
