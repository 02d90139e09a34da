package com.telsanex.britemex;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.z_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.player.BrightcovePlayerFragment2;

import britemex.CastSession;

public abstract class VideoPlayerHelper implements j_2 {

    public final u.a_2<java.lang.String, VideoFragmentHost> fragments = new u.a_2<>();
    /**
     * The reference is weak so the helper never keeps the fragment manager alive. Once it is
     * collected, every step that needs it is skipped.
     */
    public WeakReference<e0_2> fragmentRef;
    public java.lang.String playerTag;

    public final BrightcovePlayerFragment2.PlayerListener fragmentListener = new BrightcovePlayerFragment2.PlayerListener() {
        @Override
        public final void onPlayerReady(BrightcovePlayerFragment2 playerFragment) {
            // The entry for this player's uniqueId is removed even when no fragment manager is
            // left.
            fragments.remove(playerFragment.uniqueId);
            Reference ref;
            e0_2 fragmentManager;
            if ((ref = fragmentRef) != null && (fragmentManager = (e0_2) ref.get()) != null) {
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.m(playerFragment);
                transaction.i();
            }
        }
    };

    @Override
    public final void a(z_2 owner) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(z_2 owner) {
    }

    public abstract Bundle createArguments();

    @Override
    public final void h(z_2 owner) {
    }

    @Override
    public final void i(z_2 owner) {
    }

    /**
     * detachFragment runs before the reference is cleared, because it needs the fragment manager
     * from fragmentRef.
     */
    @Override
    public final void k(z_2 owner) {
        detachFragment();

        Reference ref;
        if ((ref = fragmentRef) != null) {
            ref.clear();
        }

        fragments.clear();
    }

    /**
     * The fragment is found by the tag derived from playerTag, and if present it must implement
     * VideoFragmentHost or the cast throws. A null host skips the release, yet the cleanup
     * runnable is still posted with a null fragment. The no-argument Handler binds to the calling
     * thread's Looper, so this method must run on a thread that has one.
     */
    public final void detachFragment() {
        Reference ref;
        e0_2 fragmentManager;
        if ((ref = fragmentRef) != null && (fragmentManager = (e0_2) ref.get()) != null) {

            Handler handler;
            java.lang.Runnable runnable;

            Fragment fragment = fragmentManager.H(getFragmentTag());
            VideoFragmentHost host = (VideoFragmentHost) fragment;

            if (host != null) {
                host.setFragmentListener(null);
            }

            if (host != null) {
                host.releasePlayer();
            }

            // The remaining cleanup runs on a later pass of the main loop
            handler = new Handler();
            runnable = new b5.a_2(fragment, this, fragmentManager, 4);
            handler.post(runnable);
        }
    }

    public final java.lang.String getFragmentTag() {
        return q0_2.a("video_fragment", this.playerTag);
    }

    public interface VideoPlayerListener {

        void onAttached(VideoPlayerHelper helper);

        void onDetached(VideoPlayerHelper detachedHelper);

    }

    /**
     * Operations the helper needs from a hosted player fragment. detachFragment calls
     * setFragmentListener(null) before releasePlayer.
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
