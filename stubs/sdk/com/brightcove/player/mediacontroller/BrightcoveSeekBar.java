// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). The seek bar of the player's controls, with its markers.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Integer> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public void addMarker(int position) {
        // Markers are only stored; nothing draws them, unlike the SDK's seek bar, which marks them
        // on its track.
        markers.add(position);
        invalidate();
    }

    public List<Integer> getMarkers() {
        return markers;
    }
}
