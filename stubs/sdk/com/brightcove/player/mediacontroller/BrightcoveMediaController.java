// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). The player's controls.
package com.brightcove.player.mediacontroller;

import android.widget.MediaController;

import com.brightcove.player.view.BrightcoveVideoView;

public class BrightcoveMediaController {
    private final BrightcoveSeekBar brightcoveSeekBar;

    public BrightcoveMediaController(BrightcoveVideoView videoView) {
        MediaController controller = new MediaController(videoView.getContext());
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // This seek bar is created apart and is never placed in the controls shown, which are the
        // platform's MediaController; in the SDK the seek bar is part of the player's controls.
        brightcoveSeekBar = new BrightcoveSeekBar(videoView.getContext());
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return brightcoveSeekBar;
    }
}
