// Stand-in for the Google IMA SDK, which no registry serves: ad requests are built but never sent
// (no network). The player that plays the ads.
package com.google.ads.interactivemedia.v3.api.player;

/**
 * Empty in this stub, whereas the SDK's interface declares the playback methods an ad player must
 * implement.
 */
public interface VideoAdPlayer {
}
