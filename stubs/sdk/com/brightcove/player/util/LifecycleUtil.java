// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). Passes the activity's lifecycle to the player view.
package com.brightcove.player.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brightcove.player.view.BrightcoveVideoView;

public class LifecycleUtil {
    private static final String KEY_POSITION = "brightcove.position";
    private final BrightcoveVideoView videoView;
    private int position;

    public LifecycleUtil(BrightcoveVideoView videoView) {
        this.videoView = videoView;
    }

    public void onCreate(Bundle savedInstanceState, Activity activity) {
        if (savedInstanceState != null) position = savedInstanceState.getInt(KEY_POSITION, 0);
    }

    public void activityOnStart() {
    }

    public void activityOnResume() {
        if (position > 0) videoView.seekTo(position);
    }

    public void activityOnStop() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void activityOnSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_POSITION, videoView.getCurrentPosition());
    }

    public void activityOnDestroy() {
        videoView.stopPlayback();
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
