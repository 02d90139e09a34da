// Stand-in for com.dailymotion.android.player.sdk.PlayerWebView of the Dailymotion player SDK
// (com.dailymotion.dailymotion-sdk-android), which no registry serves. It keeps the player state the
// app sets and reads (initialised, muted, paused, ended, play-when-ready, fullscreen button) but
// loads no player page (no network), so no player event ever reaches the EventListener.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerWebView extends WebView {
    /** Receives the player's events (play, pause, end, ad start ...). */
    public interface EventListener {
        void onEvent(PlayerEvent event);
    }

    private EventListener eventListener;
    private boolean initialized;
    private boolean playWhenReady;
    private boolean fullscreenButton;
    private boolean muted;
    private boolean videoPaused;
    private boolean ended;
    private final Map<String, Object> playerParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object loadParams;

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void setIsWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setFullscreenButton(boolean fullscreen) {
        this.fullscreenButton = fullscreen;
    }

    /** Sets up the player with its parameters and HTTP headers; the page itself is not loaded. */
    public void initialize(Map<String, ?> params, Map<String, String> httpHeaders) {
        if (params != null) {
            playerParams.putAll(params);
        }
        if (httpHeaders != null) {
            headers.putAll(httpHeaders);
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Runs a player command ("play", "pause", "mute", "load" ...) on the local player state. */
    public void queueCommand(String method, Object... params) {
        switch (method) {
            case "play":
                videoPaused = false;
                ended = false;
                break;
            case "pause":
                videoPaused = true;
                break;
            case "mute":
                muted = params.length > 0 && Boolean.TRUE.equals(params[0]);
                break;
            case "load":
                loadParams = params.length > 0 ? params[0] : null;
                ended = false;
                videoPaused = !playWhenReady;
                break;
            default:
                break;
        }
    }

    public void play() {
        queueCommand("play");
    }

    public void pause() {
        queueCommand("pause");
    }

    public void mute() {
        queueCommand("mute", true);
    }

    public void unmute() {
        queueCommand("mute", false);
    }

    /**
     * In this stub the flag changes at once on the play, pause and load commands, whereas in the
     * SDK it follows the player's own play and pause events.
     */
    public boolean getVideoPaused() {
        return videoPaused;
    }

    /**
     * Nothing in this stub ever sets ended to true, so this always returns false, whereas the
     * SDK's turns true once the video has ended.
     */
    public boolean isEnded() {
        return ended;
    }
}
