/*
 * Builds, once at class load, the static lists of GraphQL field selections used to request an
 * article: id, url, title, two timestamps, format, body, tags, category and three filtered media
 * lists. The small nested lists are assigned first because the thirteen-entry array behind
 * articleFields passes them as the last argument of its url, body, tags, category and media
 * entries. Every nested list except readingTimeFields starts with a "__typename" entry followed by
 * a FlowHelper.fragment entry that wraps another selections class under a type name such as "Url",
 * "Tag", "Category" or "Media". PageFragmentFields reads articleFields, so loading it also runs
 * this static block.
 */
package app.article.selections;

import app.utils.q0_2;

import app.flow.bridge.FlowHelper;

import app.graphql.type.CategoryType;
import app.graphql.type.DraftToHtmlType;
import app.graphql.type.FloatType;
import app.graphql.type.InstantType;
import app.graphql.type.MediaType;
import app.graphql.type.StringType;
import app.graphql.type.TagType;
import app.graphql.type.UrlType;

import graphql.request.g0_2;
import graphql.request.o_2;
import graphql.request.r_2;

import java.util.List;

import so.q;

public final class ArticleFragmentFields {
    public static final ArticleFragmentFields INSTANCE = new ArticleFragmentFields();
    /**
     * Nested under the "url" entry and wraps UrlSelections.fields under the "Url" type name.
     */
    public static final List<o_2> urlSelections;
    public static final List<o_2> readingTimeFields;
    public static final List<o_2> tagsFields;
    public static final List<o_2> categoryFields;
    public static final List<o_2> slideshowMediaFields;
    public static final List<o_2> imageMediaFields;
    public static final List<o_2> videoMediaFields;
    public static final List<o_2> articleFields;

    static {
        r_2 stringType = StringType.type;
        urlSelections = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(UrlSelections.fields, "selections", "Url", q0_2.s("Url"), q.a, UrlSelections.fields)});
        // Single-entry list nested under "body", selecting the float "readingTime".
        readingTimeFields = q0_2.s(new f4.i_2("readingTime", FloatType.type, null, q.a, q.a, q.a));
        tagsFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(TagSelections.fields, "selections", "Tag", q0_2.s("Tag"), q.a, TagSelections.fields)});
        // Same entries as PageFragmentFields.categoryFields, but built as a separate list, so
        // editing one leaves the other unchanged.
        categoryFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(LinkFragmentFields.linkFields, "selections", "Category", q0_2.s("Category"), q.a, LinkFragmentFields.linkFields),
                new f4.i_2("id", stringType, null, q.a, q.a, q.a)});
        // The three media lists differ only in the selections class they wrap
        // (TitledUrlSelections, ImageFieldSelections or VideoSelections), all under the "Media"
        // type name.
        slideshowMediaFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(TitledUrlSelections.fields, "selections", "Media", q0_2.s("Media"), q.a, TitledUrlSelections.fields)});
        imageMediaFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(ImageFieldSelections.fields, "selections", "Media", q0_2.s("Media"), q.a, ImageFieldSelections.fields)});
        videoMediaFields = q0_2.t(new o_2[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a),
                FlowHelper.fragment(VideoSelections.fields, "selections", "Media", q0_2.s("Media"), q.a, VideoSelections.fields)});
        // Slots 9 to 11 all name "medias" and are told apart by their third argument
        // ("slideshows", "pictures", "videos") and by the "type" pair in their fifth ("Slideshow",
        // "Image", "Video"), each with its own nested list.
        f4.i_2[] fieldArr = new f4.i_2[13];
        fieldArr[0] = new f4.i_2("id", f4.k_2.b(stringType), null, q.a, q.a, q.a);
        fieldArr[1] = new f4.i_2("url", UrlType.type, null, q.a, q.a, urlSelections);
        fieldArr[2] = new f4.i_2("title", stringType, null, q.a, q.a, q.a);
        r_2 instantType = InstantType.type;
        fieldArr[3] = new f4.i_2("publishedAt", instantType, null, q.a, q.a, q.a);
        fieldArr[4] = new f4.i_2("editedAt", instantType, null, q.a, q.a, q.a);
        fieldArr[5] = new f4.i_2("format", stringType, null, q.a, q.a, q.a);
        fieldArr[6] = new f4.i_2("body", DraftToHtmlType.type, null, q.a, q.a, readingTimeFields);
        fieldArr[7] = new f4.i_2("tags", f4.k_2.a(f4.k_2.b(TagType.type)), null, q.a, q.a, tagsFields);
        fieldArr[8] = new f4.i_2("category", CategoryType.type, null, q.a, q.a, categoryFields);
        g0_2 mediaType = MediaType.type;
        fieldArr[9] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "slideshows", q.a, q0_2.s(new f4.g_2("type", "Slideshow")), slideshowMediaFields);
        fieldArr[10] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "pictures", q.a, q0_2.s(new f4.g_2("type", "Image")), imageMediaFields);
        fieldArr[11] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "videos", q.a, q0_2.s(new f4.g_2("type", "Video")), videoMediaFields);
        // Here "__typename" comes last, whereas each nested list puts it first.
        fieldArr[12] = new f4.i_2("__typename", f4.k_2.b(stringType), null, q.a, q.a, q.a);
        articleFields = q0_2.t(fieldArr);
    }
}
