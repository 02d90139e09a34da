// Stand-in for the Brightcove IMA plugin, which no registry serves: it plays no ads (no network).
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class GoogleIMAComponent {
    private final BrightcoveVideoView videoView;
    private final EventEmitter eventEmitter;
    private final VideoAdPlayer videoAdPlayer = new VideoAdPlayer() {
    };

    public GoogleIMAComponent(BrightcoveVideoView videoView, EventEmitter eventEmitter) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }
}
