// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). Reads a video from a Brightcove playback API answer:
// the address of its first source.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoParser {
    private VideoParser() {
    }

    public static Video buildVideoFromJSON(JSONObject json, EventEmitter eventEmitter) throws JSONException, VideoParseException {
        JSONArray sources = json.optJSONArray("sources");
        if (sources != null) {
            // Only the first source with a non-empty src is kept, as a single Source; the SDK
            // keeps every source with its delivery type, along with the video's other fields.
            for (int i = 0; i < sources.length(); i++) {
                String src = sources.getJSONObject(i).optString("src", null);
                if (src != null && !src.isEmpty()) {
                    return Video.createVideo(src);
                }
            }
        }
        throw new VideoParseException("no playable source in video " + json.optString("id"));
    }
}
