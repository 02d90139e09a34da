// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). Thrown when a playback API answer holds no playable video.
package com.brightcove.player.edge;

public class VideoParseException extends Exception {
    public VideoParseException(String message) {
        super(message);
    }
}
