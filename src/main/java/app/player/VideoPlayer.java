/*
 * The news detail drives any player fragment through this contract. attachTo places the player's
 * view in a slot, load chooses the video and whether it should play, start begins playback, and
 * the completion listener reports the end.
 */
package app.player;

import android.view.ViewGroup;

import video.VideoId;

/**
 * A player fragment the news detail attaches to its video slot: Brightcove, Dailymotion or the web
 * player (VideoPlayerHelper.VideoPlayer is this type as the helper names it).
 */
public interface VideoPlayer {

    /** The content (news) the player was made for, or the video's own key. */
    String getUniqueId();

    /** 1 Brightcove, 2 Dailymotion (the type of VideoId). */
    int getVideoType();

    /** Puts the player's view into the given slot, taking it out of the previous one. */
    void attachTo(ViewGroup container);

    void load(VideoId videoId, boolean autoPlay);

    /** Run once the video has played to its end; null for none. */
    void setOnCompletedListener(Runnable listener);

    void start();

    /** A listener the host may give the player (setListener). */
    interface PlayerListener {
    }
}
