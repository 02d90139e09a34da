/*
 * Tracks the player fragment of one video slot and tears it down when the video is removed or the
 * observed lifecycle is destroyed. The helper shares three things across its methods: a weak
 * handle to a fragment manager, a map of player hosts keyed by unique id, and the slot's current
 * id, from which the fragment tag is built. Teardown looks up the tagged fragment, clears its
 * listener, releases its player and posts a cleanup task. Every lifecycle hook except destroy is
 * empty, and subclasses supply only the player arguments.
 */
package com.telsanex.britemex;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.player.BrightcovePlayerFragment2;

import britemex.CastSession;

public abstract class VideoPlayerHelper implements DefaultLifecycleObserver {

    /**
     * Player hosts keyed by unique id; the fragment listener drops an entry when that player
     * reports ready, and onDestroy empties the map.
     */
    public final androidx.collection.ArrayMap<java.lang.String, VideoFragmentHost> fragments = new androidx.collection.ArrayMap<>();
    /**
     * Held weakly so the helper does not keep the manager alive; each use checks both the
     * reference and what it points to, and skips the work if either is null.
     */
    public WeakReference<FragmentManager> fragmentRef;
    /**
     * The slot's current id; it is null after removeVideo, and then the tag built from it ends in
     * the text null.
     */
    public java.lang.String playerTag;

    /**
     * When a player reports ready, this listener drops the player's map entry and, if the manager
     * is still reachable, commits a transaction that removes that fragment.
     */
    public final BrightcovePlayerFragment2.PlayerListener fragmentListener = new BrightcovePlayerFragment2.PlayerListener() {
        @Override
        public final void onPlayerReady(BrightcovePlayerFragment2 playerFragment) {
            fragments.remove(playerFragment.uniqueId);
            Reference ref;
            FragmentManager fragmentManager;
            if ((ref = fragmentRef) != null && (fragmentManager = (FragmentManager) ref.get()) != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(playerFragment);
                transaction.commit();
            }
        }
    };

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    public abstract Bundle createArguments();

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Detaching has to come before the reference is cleared, since detachFragment reaches the
        // manager through it; in the other order the player would never be released.
        detachFragment();

        Reference ref;
        if ((ref = fragmentRef) != null) {
            ref.clear();
        }

        fragments.clear();
    }

    /**
     * Does nothing once the manager is gone. If a fragment is found under the current tag, its
     * listener is cleared before its player is released, so no callback reaches this helper during
     * the release. The cleanup task is posted even when no fragment is found, so it can receive
     * null.
     */
    public final void detachFragment() {
        Reference ref;
        FragmentManager fragmentManager;
        if ((ref = fragmentRef) != null && (fragmentManager = (FragmentManager) ref.get()) != null) {

            Handler handler;
            java.lang.Runnable runnable;

            Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag());
            VideoFragmentHost host = (VideoFragmentHost) fragment;

            if (host != null) {
                host.setFragmentListener(null);
            }

            if (host != null) {
                host.releasePlayer();
            }

            // The remaining cleanup runs on a later pass of the main loop
            handler = new Handler();
            runnable = new PlayerCleanupTask(fragment, fragmentManager);
            handler.post(runnable);
        }
    }

    /**
     * Example: a current id of abc gives the tag video_fragmentabc.
     */
    public final java.lang.String getFragmentTag() {
        return "video_fragment" + this.playerTag;
    }

    /** The fragment manager the players are attached with (the host fragment's child manager). */
    public final WeakReference<FragmentManager> getFragmentManagerRef() {
        return this.fragmentRef;
    }

    public final void setFragmentManagerRef(WeakReference<FragmentManager> fragmentManagerRef) {
        this.fragmentRef = fragmentManagerRef;
    }

    /** The content whose player holds this helper's slot; the player fragment is tagged with it. */
    public final java.lang.String getCurrentUniqueId() {
        return this.playerTag;
    }

    public final void setCurrentUniqueId(java.lang.String uniqueId) {
        this.playerTag = uniqueId;
    }

    public final java.lang.String playerTag() {
        return getFragmentTag();
    }

    public final androidx.collection.ArrayMap<java.lang.String, VideoFragmentHost> getPlayerFragments() {
        return this.fragments;
    }

    public final Bundle defaultArguments() {
        return createArguments();
    }

    /** Takes the current player down and frees the slot for the next content. */
    public final void removeVideo() {
        // The tag must still hold the old id here, so the player is detached before the id is
        // cleared.
        detachFragment();
        this.playerTag = null;
    }

    /** Given to players that must be removed once their video has completed. */
    public final java.lang.Runnable onVideoCompleted = this::removeVideo;

    /** A player fragment the news detail attaches to its video slot (see app.player.VideoPlayer). */
    public interface VideoPlayer extends app.player.VideoPlayer {
    }

    public interface BritemexActivityCallbacks {

        void onAttached(VideoPlayerHelper helper);

        void onDetached(VideoPlayerHelper detachedHelper);

    }

    /**
     * What the helper needs from a player fragment; this class calls only setFragmentListener and
     * releasePlayer on it.
     */
    public interface VideoFragmentHost {

        void bindCastSession(CastSession session, boolean isCastConnected);

        boolean isFullscreen();

        boolean isMuted();

        boolean isPlaying();

        void pausePlayback();

        int getPlayerPosition();

        void releasePlayer();

        void setFragmentListener(BrightcovePlayerFragment2.PlayerListener fragmentListener);

        void setMuted(boolean muted);

        void startPlayback();

        void attachPlayerView(ViewGroup container);

        java.lang.String getVideoId();
    }

    public interface VisibilityCheck {
        boolean canPlay();
    }
}
