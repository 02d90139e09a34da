/*
 * Contract that video rows are filled from; the GraphQL Video fragment (VideoFields) maps its
 * provider name and caption onto getVideoUrl and getSourceName.
 */
package app.news.api;

/**
 * A video of an article as the content API sends it: the provider's video id, the provider that
 * plays it, its title and its caption.
 */
public interface VideoDto {
    String getId();

    /** The provider (player) that plays the video id. */
    String getVideoUrl();

    String getTitle();

    /** The caption shown with the video. */
    String getSourceName();
}
