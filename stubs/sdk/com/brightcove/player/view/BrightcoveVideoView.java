// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). The player view; the stand-in plays a video's source
// with a platform VideoView it holds.
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BrightcoveVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final VideoView videoView;

    public BrightcoveVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void add(Video video) {
        if (video.getSource() == null || video.getSource().getUrl() == null) return;
        // The given video replaces whatever was set before, since the view plays a single source;
        // the SDK's view adds the video to a playlist.
        videoView.setVideoURI(Uri.parse(video.getSource().getUrl()));
        Map<String, Object> properties = new HashMap<>();
        properties.put("source", video.getSource());
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
    }

    public void start() {
        videoView.start();
        // Only PLAY is emitted here; DID_PLAY and COMPLETED, which the SDK emits as playback
        // starts and ends, never come from this view, so the end of playback is seen only through
        // setOnCompletionListener.
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }

    public void seekTo(int msec) {
        videoView.seekTo(msec);
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void setMediaController(MediaController controller) {
        videoView.setMediaController(controller);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(listener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        videoView.setOnPreparedListener(listener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        videoView.setOnInfoListener(listener);
    }

    public void clearOnCompletionListener() {
        videoView.setOnCompletionListener(null);
    }

    public void clearOnPreparedListener() {
        videoView.setOnPreparedListener(null);
    }

    public void removeListeners() {
        eventEmitter.off();
    }
}
