// Stand-in for com.dailymotion.android.player.sdk.events.PlayerEvent of the Dailymotion player SDK
// (no registry serves it): the base of the player's events, with the event name and its raw payload.
package com.dailymotion.android.player.sdk.events;

public abstract class PlayerEvent {
    private final String name;
    private final String payload;

    protected PlayerEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public String getPayload() {
        return payload;
    }
}
