package app.news.sync;

import app.news.api.VideoDto;
import app.news.queries.VideoQueries;

import java.util.ArrayList;
import java.util.List;

/**
 * Upserts the videos linked to one item slug inside a transaction.
 */
public final class ItemLinkUpsert extends dp.k_2 implements cp.l_2 {
    public final List<VideoDto> items;
    public final VideoQueries store;
    public final String slug;

    @Override
    public final Object invoke(Object transaction) {
        rd.c_2.l((sm.i_2) transaction, "$this$transaction");
        Iterable videos = this.items;
        ArrayList validVideos = new ArrayList<>();
        for (Object element : videos) {
            Object candidate;
            Object kept = candidate = element;
            VideoDto candidateVideo = (VideoDto) candidate;
            // Videos lacking an id or a video URL are dropped. Title and source name may still be
            // null.
            if ((candidateVideo.getId() != null && candidateVideo.getVideoUrl() != null ? 1 : 0) != 0) {
                validVideos.add(kept);
            }
        }
        VideoQueries store = this.store;
        String slug = this.slug;
        for (VideoDto video : (ArrayList<VideoDto>) validVideos) {
            String title = video.getTitle();
            String sourceName = video.getSourceName();
            String id = video.getId();
            rd.c_2.i(id);
            String videoUrl = video.getVideoUrl();
            rd.c_2.i(videoUrl);
            // The last column receives the DTO's hashCode, so it tracks whatever fields that
            // hashCode covers. Every video is linked to the same slug.
            store.upsertVideo(sourceName, title, id, videoUrl, slug, video.hashCode());
        }
        return ro.n_2.a;
    }

    public ItemLinkUpsert(List<? extends VideoDto> items, VideoQueries store, String slug) {
        super(1);
        this.items = (List<VideoDto>) items;
        this.store = store;
        this.slug = slug;
    }
}
