// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network).
package com.brightcove.player.media;

public enum DeliveryType {
    MP4, HLS, DASH, UNKNOWN
}
