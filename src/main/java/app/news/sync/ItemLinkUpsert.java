/*
 * Stores a news item's videos in one transaction and skips any video that lacks an id or a URL.
 * Each kept video is upserted under the captured slug, together with the video DTO's hash code.
 */
package app.news.sync;

import app.news.api.VideoDto;
import queries.VideoQueriesApi;

import java.util.ArrayList;
import java.util.List;

public final class ItemLinkUpsert extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<VideoDto> items;
    public final VideoQueriesApi store;
    public final String slug;

    @Override
    public final Object invoke(Object transaction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) transaction, "$this$transaction");
        Iterable videos = this.items;
        ArrayList validVideos = new ArrayList<>();
        for (Object element : videos) {
            Object candidate;
            Object kept = candidate = element;
            VideoDto candidateVideo = (VideoDto) candidate;
            // A video is kept only when both id and videoUrl are present, e.g. three videos where
            // one has no URL give two upserts.
            if ((candidateVideo.getId() != null && candidateVideo.getVideoUrl() != null ? 1 : 0) != 0) {
                validVideos.add(kept);
            }
        }
        VideoQueriesApi store = this.store;
        String slug = this.slug;
        for (VideoDto video : (ArrayList<VideoDto>) validVideos) {
            String title = video.getTitle();
            String sourceName = video.getSourceName();
            String id = video.getId();
            // The filter above ensures these checks pass; they turn the nullable getter results
            // into non-null arguments.
            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
            String videoUrl = video.getVideoUrl();
            kotlin.jvm.internal.Intrinsics.checkNotNull(videoUrl);
            // Title and sourceName may be null and are passed as they are; the last argument is
            // the DTO's hashCode, which is stored with the row.
            store.upsertVideo(sourceName, title, id, videoUrl, slug, video.hashCode());
        }
        return kotlin.Unit.INSTANCE;
    }

    public ItemLinkUpsert(List<? extends VideoDto> items, VideoQueriesApi store, String slug) {
        super(1);
        this.items = (List<VideoDto>) items;
        this.store = store;
        this.slug = slug;
    }
}
