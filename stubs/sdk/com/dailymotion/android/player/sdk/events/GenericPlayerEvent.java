// Stand-in for com.dailymotion.android.player.sdk.events.GenericPlayerEvent of the Dailymotion
// player SDK (no registry serves it): a player event the SDK has no class of its own for.
package com.dailymotion.android.player.sdk.events;

public class GenericPlayerEvent extends PlayerEvent {
    public GenericPlayerEvent(String name, String payload) {
        super(name, payload);
    }
}
