/*
 * Maps the GraphQL Video fragment onto ApiArticleVideo: id and title pass straight through, while
 * getVideoUrl returns the provider name and getSourceName the caption. As a result, stored video
 * rows hold a player name rather than a link.
 */
package app.news.fragment;

import apimodel.ApiArticleVideo;

/**
 * The Video fragment of the news GraphQL queries: the provider's video id, the provider (player)
 * name, title and caption. As an ApiArticleVideo the provider is what the Video row stores as
 * provider, the caption its caption.
 */
public interface VideoFields extends ApiArticleVideo {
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
