/*
 * Turns one detail row into a News by passing 17 of the 21 columns through in order and deriving
 * the byline from the authors list; the same list is passed again as the keywords. INSTANCE is the
 * shared mapper, which holds no state.
 */
package app.news.sync;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.functions.Function21;
import kotlin.jvm.internal.Lambda;

import news.News;

/**
 * Row mapper of News.sq:detail. Builds a News from the 21 selected columns, in SELECT order: id,
 * apiId, publicId, title, category, header, webUrl, saved, userSaved, body, bodyJs, readingTime,
 * publicationDate, authors, picUrl, picUrlTemplate, credit, slideshowUrl, tagName, tagSlug,
 * isPremium. News keeps neither id, publicId, bodyJs, slideshowUrl nor tagSlug: its author is the
 * byline (the authors' names joined), its content the body and its keywords the authors.
 */
public final class NewsItemFactory3 extends Lambda<News> implements Function21<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, News> {
    public static final NewsItemFactory3 INSTANCE = new NewsItemFactory3();

    public NewsItemFactory3() {
        super(21);
    }

    @Override
    public News invoke(Long id, String apiId, String publicId, String title, String category, String header, String webUrl, Boolean saved, Boolean userSaved, String body, String bodyJs, Integer readingTime, OffsetDateTime publicationDate, List<String> authors, String picUrl, String picUrlTemplate, String credit, String slideshowUrl, String tagName, String tagSlug, Boolean isPremium) {
        // apiId and publicationDate are required by News; a null in either fails here, before
        // anything is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiId, "apiId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        // Names are joined with a comma and a space: ["A", "B"] gives "A, B", an empty list gives
        // "", and a null list gives a null byline.
        String byline = authors == null ? null : String.join(", ", authors);
        return new News(apiId, title, category, header, webUrl, saved.booleanValue(), userSaved, byline, body, readingTime, publicationDate, authors, picUrl, picUrlTemplate, credit, tagName, isPremium.booleanValue());
    }
}
