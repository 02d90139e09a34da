/*
 * Pairs a News with its tags and video references. Picture, reading time, API id and saved state
 * are forwarded to the wrapped News. equals and hashCode both use exactly news, tags and videos,
 * so equal details always hash alike.
 */
package news;

import app.diagnostics.AppUtils;

import com.telsanex.common.core.images.PrismaResizer;
import com.telsanex.data.model.news.Tag;

import java.util.List;

public final class NewsDetail implements PicSource, ReadingTimed, ContentItem {
    public final News news;
    public final List<Tag> tags;
    public final List<VideoRef> videos;

    @Override
    public final int hashCode() {
        // Example: if news, tags and videos hash to 1, 2 and 3, the result is (1*31+2)*31+3 =
        // 1026. News overrides neither equals nor hashCode, so the news part compares by instance.
        int result = this.news.hashCode() * 31;
        int combined = (result + this.tags.hashCode()) * 31;
        return this.videos.hashCode() + combined;
    }

    /**
     * All three parts must be non-null. Both lists are stored as the caller passed them.
     */
    public NewsDetail(News news, List<Tag> tags, List<VideoRef> videos) {
        AppUtils.checkParameterNotNull(news, "news");
        AppUtils.checkParameterNotNull(tags, "tags");
        AppUtils.checkParameterNotNull(videos, "videos");
        this.news = news;
        this.tags = tags;
        this.videos = videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetail)) {
            return false;
        }
        NewsDetail other = (NewsDetail) obj;
        if (!AppUtils.equalsNullSafe(this.news, other.news)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.tags, other.tags)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.videos, other.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public String getApiId() {
        return this.news.getApiId();
    }

    @Override
    public String getPicUrl() {
        return this.news.getPicUrl();
    }

    @Override
    public String getPicUrlTemplate() {
        return this.news.getPicUrlTemplate();
    }

    @Override
    public Integer getReadingTime() {
        return this.news.getReadingTime();
    }

    @Override
    public PrismaResizer getResizer() {
        return this.news.getResizer();
    }

    @Override
    public boolean getSaved() {
        return this.news.getSaved();
    }

    @Override
    public Boolean getUserSaved() {
        return this.news.getUserSaved();
    }

    @Override
    public String toString() {
        return "NewsDetail(news=" + this.news + ", tags=" + this.tags + ", videos=" + this.videos + ")";
    }
}
