// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). Answer of a catalog lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
