/*
 * Adapts a query video to ApiArticleVideo. The id and title pass straight through, the video URL
 * getter returns the provider name, and the source-name getter returns the caption.
 */
package fragment;

import apimodel.ApiArticleVideo;

/**
 * The Video fragment of the news detail query: the provider's video id, the provider (player)
 * name, title and caption, stored as a Video row of the article.
 */
public interface Video extends ApiArticleVideo {
    String getCaption();

    String getProviderName();

    @Override
    String getId();

    @Override
    String getTitle();

    @Override
    default String getVideoUrl() {
        return getProviderName();
    }

    @Override
    default String getSourceName() {
        return getCaption();
    }
}
