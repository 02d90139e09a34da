package app.news;

/**
 * News settings read by the article screens; BrandConfig supplies them from the remote config.
 */
public interface NewsConfig {
    /**
     * Whether a video in an article starts on its own (remote key video_auto_play_enabled).
     */
    boolean isVideoAutoPlayEnabled();
}
