// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). A video and its sources.
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

public class Video {
    private final Source source;

    private Video(Source source) {
        this.source = source;
    }

    /** A video played straight from an address; .m3u8 addresses are HLS streams. */
    public static Video createVideo(String url) {
        DeliveryType type = url != null && url.contains(".m3u8") ? DeliveryType.HLS : DeliveryType.MP4;
        return new Video(new Source(url, type));
    }

    public Source getSource() {
        return source;
    }
}
