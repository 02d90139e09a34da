// Stand-in for com.dailymotion.android.player.sdk.events.AdEndEvent of the Dailymotion player SDK (no
// registry serves it): the player's "ad_end" event.
package com.dailymotion.android.player.sdk.events;

public class AdEndEvent extends PlayerEvent {
    public AdEndEvent(String payload) {
        super("ad_end", payload);
    }
}
