// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). The video catalog of an account; the stand-in reaches no catalog, so every lookup fails.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    /**
     * The listener's onError runs at once, on the caller's thread, before this returns; the SDK
     * answers after its network lookup.
     */
    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError("video catalog unavailable: " + videoId);
    }
}
