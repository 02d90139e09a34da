package apimodel;

import app.news.api.VideoDto;

/**
 * A video of a listed article, stored with NewsRepository.saveVideos.
 */
public interface ApiArticleVideo extends VideoDto {
}
