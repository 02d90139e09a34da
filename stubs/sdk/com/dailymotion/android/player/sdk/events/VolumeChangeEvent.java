// Stand-in for com.dailymotion.android.player.sdk.events.VolumeChangeEvent of the Dailymotion player SDK (no
// registry serves it): the player's "volumechange" event.
package com.dailymotion.android.player.sdk.events;

public class VolumeChangeEvent extends PlayerEvent {
    public VolumeChangeEvent(String payload) {
        super("volumechange", payload);
    }
}
