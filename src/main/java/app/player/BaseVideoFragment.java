/*
 * Holds the shared state and lifecycle of a web-view video player. onCreate restores the video id
 * and the autoplay and fullscreen flags from the arguments. setVideo writes a changed id back into
 * them and reloads the page through loadPlayer and loadPlayerHtml, and play requests made before
 * resume wait in pendingPlay until onResume. The root view outlives the fragment's view, so
 * attachTo and attachPlayerView move it between slots and onDestroyView takes it out of its slot.
 * Subclasses supply the player through getType, play, pause, isPlaying and an override of
 * loadPlayerHtml.
 */
package app.player;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.telsanex.britemex.VideoPlayerHelper;

import java.lang.ref.WeakReference;

import britemex.CastSession;
import video.VideoId;

/**
 * The web-view players of the news detail (Dailymotion and the Brightcove web player): the player
 * page lives in {@link #webView} under {@link #root}; the news detail moves that view between video
 * slots (attachTo) and drives it through VideoPlayer; events go out as local broadcasts named
 * after them ("event_on_video_play", ...) with the player's unique id.
 */
public abstract class BaseVideoFragment extends Fragment
        implements VideoPlayerHelper.VideoPlayer, VideoPlayerHelper.VideoFragmentHost {
    public ViewGroup root;
    public WebView webView;
    public ContentLoadingProgressBar progressBar;
    public VideoId video;
    /** Play asked while not resumed: done on the next resume. */
    public boolean pendingPlay;
    /**
     * A second flag that also makes the next onResume start playback; both are cleared together
     * there.
     */
    public boolean resumePending;
    /** The player goes fullscreen as soon as its video is loaded ("extra_fullscreen_on_load"). */
    public boolean fullscreenOnLoad;
    public boolean fullscreen;
    /**
     * Null until setMuted is called; isMuted treats null as not muted.
     */
    public Boolean mutedState;
    public Integer savedSystemUiVisibility;
    public SharedPreferences pref;
    /** The video slot the player view was put in last. */
    public WeakReference<ViewGroup> parentContainerRef;
    private Runnable onCompletedListener;
    private BrightcovePlayerFragment2.PlayerListener fragmentListener;

    public abstract int getType();

    public abstract boolean isPlaying();

    public abstract void play();

    public abstract void pause();

    public abstract void setListener(VideoPlayer.PlayerListener listener);

    /** Loads the player page for the current video. */
    public void loadPlayer() {
        loadPlayerHtml(false);
    }

    public void loadPlayer(boolean isPlayQueueEnabled) {
        loadPlayerHtml(isPlayQueueEnabled);
    }

    /**
     * Does nothing here; a subclass overrides it to load its player page with the play-queue
     * choice it is given.
     */
    public void loadPlayerHtml(boolean isPlayQueueEnabled) {
    }

    public void setVideoId(VideoId videoId, boolean autoPlay) {
        // The flag is set even when setVideo finds the same video and reloads nothing, so the next
        // resume still plays it.
        setPendingAutoplay(autoPlay);
        setVideo(videoId, false);
    }

    public void setVideo(VideoId videoId, boolean isPlayQueueEnabled) {
        // Loading the id already shown is a no-op, so repeated load calls don't restart the page;
        // VideoId.equals decides sameness.
        if (video == null || !video.equals(videoId)) {
            video = videoId;
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Written back to the arguments so that onCreate restores this video, not the
                // first one, when the fragment is recreated.
                arguments.putParcelable("extra_video_id", videoId);
            }
            loadPlayer(isPlayQueueEnabled);
        }
    }

    public void release() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public boolean isPendingAutoplay() {
        return pendingPlay;
    }

    public void setPendingAutoplay(boolean pendingAutoplay) {
        this.pendingPlay = pendingAutoplay;
    }

    public boolean isPipSupported() {
        return false;
    }

    public void onReady() {
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public boolean isFullscreenRequested() {
        return fullscreen;
    }

    public void setFullscreenRequested(boolean fullscreenRequested) {
        this.fullscreen = fullscreenRequested;
    }

    public ViewGroup getRootView() {
        return root;
    }

    public void setRootView(ViewGroup rootView) {
        this.root = rootView;
    }

    public boolean getEnabled() {
        return fullscreenOnLoad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            fullscreenOnLoad = arguments.getBoolean("extra_fullscreen_on_load", false);
            pendingPlay = arguments.getBoolean("extra_force_autoplay_now", false);
            Object videoId = arguments.get("extra_video_id");
            if (videoId instanceof VideoId) {
                video = (VideoId) videoId;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingPlay || resumePending) {
            // Both flags are cleared before play, so each request starts playback once.
            pendingPlay = false;
            resumePending = false;
            play();
        }
    }

    @Override
    public void onDestroyView() {
        // The root is kept for the next view of this fragment; it leaves its slot now.
        if (root != null && root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        super.onDestroyView();
    }

    /** Broadcasts a player event; "event_on_video_completed" also runs the completion listener. */
    public void sendEvent(String event) {
        // The completion listener runs before the context check, so it still fires when the
        // fragment is detached and no broadcast can be sent.
        if ("event_on_video_completed".equals(event) && onCompletedListener != null) {
            onCompletedListener.run();
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(event);
        // Receivers tell players apart by this id, read from the "extra_unique_id" argument; it is
        // null when there are no arguments.
        intent.putExtra("extra_unique_id", getUniqueId());
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    // VideoPlayer

    @Override
    public String getUniqueId() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("extra_unique_id") : null;
    }

    @Override
    public int getVideoType() {
        return getType();
    }

    @Override
    public void attachTo(ViewGroup container) {
        // The slot is held weakly so that remembering it does not keep a discarded layout alive;
        // attachPlayerView does the actual move.
        parentContainerRef = new WeakReference<>(container);
        attachPlayerView(container);
    }

    @Override
    public void load(VideoId videoId, boolean autoPlay) {
        setVideoId(videoId, autoPlay);
    }

    @Override
    public void setOnCompletedListener(Runnable listener) {
        this.onCompletedListener = listener;
    }

    @Override
    public void start() {
        // Playing before resume is deferred: a start during onCreate, for example, sets the flag
        // and onResume plays it.
        if (isResumed()) {
            play();
        } else {
            pendingPlay = true;
        }
    }

    // VideoFragmentHost

    @Override
    public void bindCastSession(CastSession session, boolean isCastConnected) {
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public boolean isMuted() {
        // Boolean.TRUE.equals maps null and false alike to false.
        return Boolean.TRUE.equals(mutedState);
    }

    @Override
    public void pausePlayback() {
        pause();
    }

    @Override
    public int getPlayerPosition() {
        // Always 0: this base player reports no position.
        return 0;
    }

    @Override
    public void releasePlayer() {
        release();
    }

    @Override
    public void setFragmentListener(BrightcovePlayerFragment2.PlayerListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void setMuted(boolean muted) {
        mutedState = muted;
    }

    @Override
    public void startPlayback() {
        start();
    }

    @Override
    public void attachPlayerView(ViewGroup container) {
        View view = root;
        // Nothing to do without a root or a slot, or when the root is already in that slot; this
        // keeps repeated calls from re-adding it.
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        // A view may have only one parent, so the root leaves its old slot first; addView would
        // otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public String getVideoId() {
        // Null until a video is set, either from the arguments or by setVideo.
        return video != null ? video.id : null;
    }
}
