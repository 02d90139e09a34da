/*
 * Plays one Brightcove video inside a view that is inflated once and moved between slots. onCreate
 * reads the video id, unique id and autoplay wish from the arguments. onViewCreated observes the
 * video of a view model keyed by that id, and playVideo adds the fetched video and starts it if
 * asked. Play requests go through start, which plays only once the fragment is resumed and a video
 * has been added, and otherwise keeps pendingPlay so onResume or playVideo finish the job. load
 * swaps the video id and view model, and fullscreen moves the root between the window's decor view
 * and the remembered slot.
 */
package app.player;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;
import com.telsanex.britemex.VideoPlayerHelper;
import com.telsanex.britemex.viewmodel.BrightcoveVideoViewModel;
import com.telsanex.capital.R;

import java.lang.ref.WeakReference;

import app.login.ObserverWrapper;
import britemex.CastSession;
import video.VideoId;

/**
 * The Brightcove player of the news detail: the video (argument "extra_video_id", the Brightcove
 * id) is fetched by BrightcoveVideoViewModel and played in a BrightcoveVideoView; the player view
 * is moved into the slot the news detail gives it (attachTo). Player events go out as local
 * broadcasts named after them, with the player's unique id.
 */
public final class BrightcovePlayerFragment2 extends Fragment
        implements VideoPlayerHelper.VideoPlayer, VideoPlayerHelper.VideoFragmentHost {

    /** Told when this player is done with (released), so the helper can take it away. */
    public interface PlayerListener {
        void onPlayerReady(BrightcovePlayerFragment2 playerFragment);
    }

    /**
     * Read from the "extra_unique_id" argument; every broadcast carries it so receivers can tell
     * players apart.
     */
    public String uniqueId;
    /**
     * The Brightcove id being shown; load replaces it, and it keys the view model.
     */
    public String videoId;
    public ViewGroup root;
    public BrightcoveVideoView videoView;
    public ImageButton fullScreenButton;
    public ContentLoadingProgressBar progressBar;
    public TextView errorView;
    public boolean fullScreen;
    public boolean muted;
    public boolean pendingPlay;
    /** The video has played to its end; a tap on the player (ViewClickDispatcher) clears it. */
    public boolean contentFinished;
    /** Set once the user has started or stopped the player by a tap: the sound is theirs now. */
    public Boolean soundOverride;
    public WeakReference<ViewGroup> parentContainerRef;
    private BrightcoveVideoViewModel viewModel2;
    /** A fetched video has been added to the player. */
    private boolean videoAdded;
    private PlayerListener fragmentListener;
    private Runnable onCompletedListener;
    private VideoPlayer.PlayerListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoId = arguments.getString("extra_video_id");
            uniqueId = arguments.getString("extra_unique_id");
            // Either argument is enough to play as soon as the video is ready.
            pendingPlay = arguments.getBoolean("extra_force_autoplay_now", false)
                    || arguments.getBoolean("extra_default_autoplay_enabled", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and kept, so the player survives its view being recreated.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.britemex_f_brightcove_player, container, false);
            videoView = root.findViewById(R.id.brightcoveVideoView);
            fullScreenButton = root.findViewById(R.id.fullScreenButton);
            progressBar = root.findViewById(R.id.progress);
            errorView = root.findViewById(R.id.errorView);
            // The player events are registered once, on the player view that is kept.
            videoView.getEventEmitter().on(EventType.COMPLETED, event -> {
                contentFinished = true;
                // Events that arrive while the fragment is inactive are ignored.
                if (isActive()) {
                    setControlsVisible(true);
                    setFullScreen(false);
                }
            });
            // Runs whether or not the fragment is active, so the completion listener and the
            // "event_on_video_completed" broadcast are never skipped.
            videoView.getEventEmitter().on(EventType.COMPLETED, event -> {
                if (onCompletedListener != null) {
                    onCompletedListener.run();
                }
                broadcastEvent(this, "event_on_video_completed");
            });
            videoView.getEventEmitter().on(EventType.DID_PLAY, event -> broadcastEvent(this, "event_on_video_play"));
        } else if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // A reused root has just been taken out of its previous parent, because the view returned
        // here must not already have one.
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click listeners are set on every view creation, since the view is reused but
        // onViewCreated runs each time.
        fullScreenButton.setOnClickListener(v -> setFullScreen(!fullScreen));
        // A tap on the player starts or stops it (ViewClickDispatcher's default branch).
        videoView.setOnClickListener(new com.batch.android.listeners.ViewClickDispatcher(this, 8));
        if (videoId != null) {
            // Shows loading until the observed video arrives.
            updatePlayerVisibility(view, false, true, false);
            BrightcoveVideoViewModel viewModel = getViewModel2();
            // Observed with the view lifecycle owner, so the observer is dropped with the view and
            // added again on the next onViewCreated.
            viewModel.video().observe(getViewLifecycleOwner(), new ObserverWrapper(this, 5));
        }
    }

    /** The view model of this player's video, made on first use. */
    public BrightcoveVideoViewModel getViewModel2() {
        if (viewModel2 == null && videoId != null) {
            final Application application = requireActivity().getApplication();
            // The id and view are captured now, so the factory builds the model for this video
            // even if the fields change later; a null view leaves the model without an event
            // emitter.
            final String id = videoId;
            final BrightcoveVideoView view = videoView;
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) new BrightcoveVideoViewModel(application, id, view != null ? view.getEventEmitter() : null);
                }
            };
            // Keying by class name plus id gives each video its own model in this fragment's
            // store: with id "123" the key ends in ":123", so after load switches ids a new model
            // is made instead of the old one being returned.
            viewModel2 = new ViewModelProvider(this, factory).get(
                    BrightcoveVideoViewModel.class.getName() + ":" + id, BrightcoveVideoViewModel.class);
        }
        return viewModel2;
    }

    /** Plays the fetched video. */
    public void playVideo(Video video) {
        View view = getView();
        if (view != null) {
            updatePlayerVisibility(view, true, false, false);
        }
        videoView.add(video);
        // start checks this flag, so a play request made before the video arrived waits in
        // pendingPlay until the call below.
        videoAdded = true;
        if (pendingPlay) {
            start();
        }
    }

    /** Shows the player, the loading indicator or the error message. */
    public void updatePlayerVisibility(View view, boolean playerVisible, boolean loading, boolean errorVisible) {
        videoView.setVisibility(playerVisible ? View.VISIBLE : View.INVISIBLE);
        fullScreenButton.setVisibility(playerVisible ? View.VISIBLE : View.GONE);
        if (loading) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
        errorView.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
    }

    /** updatePlayerVisibility with defaults: bit 8 of mask leaves the error shown when nothing else is. */
    public static void updatePlayerVisibility$default(BrightcovePlayerFragment2 fragment, View view,
                                                      boolean playerVisible, boolean loading, int mask) {
        // Example: mask 8 with both flags false shows the error, while mask 8 with loading true,
        // or mask 0, hides it.
        fragment.updatePlayerVisibility(view, playerVisible, loading, (mask & 8) != 0 && !playerVisible && !loading);
    }

    /** Sends a player event ("event_on_video_error", ...) as a local broadcast. */
    public static void broadcastEvent(BrightcovePlayerFragment2 fragment, String event) {
        // Without a context LocalBroadcastManager can't be reached, so events from a detached
        // fragment are dropped.
        if (fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(event);
        intent.putExtra("extra_unique_id", fragment.uniqueId);
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent);
    }

    /** True while the fragment is resumed and has its player view. */
    public boolean isActive() {
        return isResumed() && videoView != null;
    }

    public void setControlsVisible(boolean visible) {
        if (fullScreenButton != null) {
            fullScreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        // Only a real change triggers a relayout and broadcast, so setFullScreen(false) at
        // completion does nothing when the player is not fullscreen.
        if (this.fullScreen != fullScreen) {
            this.fullScreen = fullScreen;
            updateFullScreenLayout();
            broadcastEvent(this, fullScreen ? "event_autoplay_enter_fullscreen" : "event_autoplay_exit_fullscreen");
        }
    }

    /** Moves the player over the whole window in fullscreen, back into its slot otherwise. */
    public void updateFullScreenLayout() {
        if (root == null || getActivity() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) requireActivity().getWindow().getDecorView();
        ViewGroup slot = parentContainerRef != null ? parentContainerRef.get() : null;
        // Fullscreen goes to the decor view, otherwise back to the slot last given to attachTo;
        // that slot is held weakly and may be gone, in which case the root stays where it is.
        ViewGroup target = fullScreen ? decor : slot;
        if (target == null || root.getParent() == target) {
            return;
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // Full height in the decor view, content height in a slot.
        target.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(VideoPlayer.PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The view survives view recreation, so playback is stopped only when the fragment
            // itself is destroyed.
            videoView.stopPlayback();
        }
    }

    // VideoPlayer

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public int getVideoType() {
        return 1;
    }

    @Override
    public void attachTo(ViewGroup container) {
        parentContainerRef = new WeakReference<>(container);
        attachPlayerView(container);
    }

    @Override
    public void load(VideoId video, boolean autoPlay) {
        // A null video or the id already shown keeps the current model and only updates
        // pendingPlay below.
        if (video != null && !video.id.equals(videoId)) {
            videoId = video.id;
            if (viewModel2 != null && getView() != null) {
                // getViewLifecycleOwner is only available while a view exists, hence the getView
                // check; removing the old observers leaves only the new model's video observed.
                viewModel2.video().removeObservers(getViewLifecycleOwner());
            }
            viewModel2 = null;
            videoAdded = false;
            View view = getView();
            if (view != null) {
                updatePlayerVisibility(view, false, true, false);
                // Without a view, the new model is made and observed in the next onViewCreated
                // instead.
                getViewModel2().video().observe(getViewLifecycleOwner(), new ObserverWrapper(this, 5));
            }
        }
        // Set even when the video did not change, so load can also request or cancel autoplay of
        // the current video.
        pendingPlay = autoPlay;
    }

    @Override
    public void setOnCompletedListener(Runnable listener) {
        this.onCompletedListener = listener;
    }

    @Override
    public void start() {
        // All three are needed: with no view, while not resumed, or before a video is added, the
        // request is kept for later.
        if (videoView != null && isResumed() && videoAdded) {
            videoView.start();
            pendingPlay = false;
        } else {
            pendingPlay = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The videoView check skips fragments whose view was never created; playVideo covers a
        // video that arrives after resume.
        if (pendingPlay && videoView != null) {
            start();
        }
    }

    @Override
    public void onPause() {
        // Playback stops when the fragment leaves the foreground; pendingPlay is untouched, so it
        // resumes only if a play was still pending.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        super.onPause();
    }

    // VideoFragmentHost

    @Override
    public void bindCastSession(CastSession session, boolean isCastConnected) {
    }

    @Override
    public boolean isFullscreen() {
        return fullScreen;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    @Override
    public void pausePlayback() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public int getPlayerPosition() {
        // 0 when the view does not exist.
        return videoView != null ? videoView.getCurrentPosition() : 0;
    }

    @Override
    public void releasePlayer() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (fragmentListener != null) {
            // Called after playback stops, so the holder can dispose of this player.
            fragmentListener.onPlayerReady(this);
        }
    }

    @Override
    public void setFragmentListener(PlayerListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void startPlayback() {
        start();
    }

    @Override
    public void attachPlayerView(ViewGroup container) {
        // Nothing to do without a root or a slot, or when the root is already in that slot;
        // otherwise the root leaves its old parent first, since a view can have only one.
        if (root == null || container == null || root.getParent() == container) {
            return;
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public String getVideoId() {
        return videoId;
    }
}
