/*
 * Converts the mobile home category query's response between JSON and the
 * MobileHomeCategoryQuery.Data model, in both directions, for two top-level fields. The adapters
 * form a tree: the top-level adapter hands each field to a list adapter, which hands each array
 * element to an edge adapter, which hands its "item" to an article adapter, which in turn uses
 * small leaf adapters for the article's url, body, category (with its own url), qualifiers, tags,
 * slideshows, pictures and videos. There are two parallel trees, one for recentNews and one for
 * mostPopularNews, which share no adapter instances. Each fromJson loops over selectName, stores
 * matched values in locals and builds the model when the default case is reached; each toJson
 * writes name/value pairs in field-list order.
 */
package app.flow.bridge;

import adapter.FormatAdapter;
import app.diagnostics.AppUtils;
import app.graphql.type.ArticleFormat;
import app.home.query.MobileHomeCategoryQuery;
import app.utils.ArrayUtils;
import app.utils.DateAdapter;
import datetime.CustomDate;
import graphql.request.Adapters;
import graphql.request.CustomScalarAdapters;
import graphql.request.ObjectAdapter;
import graphql.request.ResponseAdapter;
import json.JsonReader2;
import json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level adapter for MobileHomeCategoryQuery.Data. Neither of its methods opens or closes the
 * enclosing JSON object itself, so the caller must be positioned inside that object: toJson writes
 * only two name/value pairs, and fromJson starts straight away with selectName.
 */
public final class NewsDataAdapter implements ResponseAdapter {
    /**
     * Shared singleton. The class has no instance fields, so this one object can serve every call,
     * and the nested adapters below refer to each other only through their own instance fields.
     */
    public static final NewsDataAdapter instance = new NewsDataAdapter();

    /**
     * A key's position in this list is the case label that handles it in fromJson: "recentNews" is
     * 0 and "mostPopularNews" is 1. Reordering the list without reordering the cases would parse
     * each value with the wrong adapter.
     */
    public static final List<String> topLevelFields = ArrayUtils.asList("recentNews", "mostPopularNews");

    /**
     * Writes "recentNews" and then "mostPopularNews", in that order. The value must be a Data
     * instance, or the cast throws ClassCastException. Both nested fields must be non-null,
     * because the nested toJson methods read their content field straight away.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MobileHomeCategoryQuery.Data newsData = (MobileHomeCategoryQuery.Data)value;
        // The name has to come before beginObject: the writer needs a pending name before the
        // nested object value can be opened.
        writer.name("recentNews");
        ResponseAdapter recentNewsAdapter = RecentNewsAdapter.instance;
        // RecentNewsAdapter.toJson writes only its "content" pair, with no braces, so the object
        // markers are added here around the call. Dropping either line would leave the nested
        // pairs loose in the parent object.
        writer.beginObject();
        recentNewsAdapter.toJson(writer, customScalarAdapters, newsData.recentNews);
        writer.endObject();
        writer.name("mostPopularNews");
        ResponseAdapter popularNewsAdapter = MostPopularNewsAdapter.instance;
        MobileHomeCategoryQuery.Data.MostPopularNews popularNews = newsData.mostPopularNews;
        // The same wrapping as above is applied to the popular list, because
        // MostPopularNewsAdapter.toJson also writes only its inner pair.
        writer.beginObject();
        popularNewsAdapter.toJson(writer, customScalarAdapters, popularNews);
        writer.endObject();
    }

    /**
     * Reads the two nested objects in whatever order the keys arrive. Each local stays null until
     * its key is matched, a repeated key overwrites the earlier value, and the loop can only end
     * through the default branch.
     */
    @Override
    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        MobileHomeCategoryQuery.Data.RecentNews news = null;
        MobileHomeCategoryQuery.Data.MostPopularNews popularNews = null;

        while (true) {
            // The result of selectName is compared with the positions in topLevelFields. Any
            // result other than 0 or 1 goes to default, which ends the parse, so that value must
            // be returned once no listed name remains.
            switch (jsonReader.selectName(topLevelFields)) {

                case 0:
                    // Unlike toJson, which writes the braces by hand, the read side hands the
                    // nested object to an ObjectAdapter wrapping RecentNewsAdapter. The result is
                    // cast because fromJson returns Object.
                    news = (MobileHomeCategoryQuery.Data.RecentNews) new ObjectAdapter<>(RecentNewsAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    popularNews = (MobileHomeCategoryQuery.Data.MostPopularNews) new ObjectAdapter<>(MostPopularNewsAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                // Both fields are required. For input such as {"recentNews":{...}} alone,
                // popularNews is still null when it reaches checkNotNull below, so only a response
                // carrying both keys reaches the constructor.
                default:
                    AppUtils.checkNotNull(news);
                    AppUtils.checkNotNull(popularNews);

                    return new MobileHomeCategoryQuery.Data(news, popularNews);
            }
        }
    }

    /**
     * Adapter for the recentNews object, whose one field "content" is a JSON array of edges. It
     * converts between that array and a List of edge models, handing each element to
     * RecentNewsEdgeAdapter.
     */
    public static final class RecentNewsAdapter implements ResponseAdapter {
        public static final RecentNewsAdapter instance = new RecentNewsAdapter();

        /**
         * The list has one entry, so 0 is the only position selectName can match. Any other result
         * ends the read loop in fromJson.
         */
        public static final List<String> responseFields = ArrayUtils.singletonList("content");

        /**
         * Writes "content" as an array, element by element, in the list's order. Nothing is
         * filtered out, so a list of three edges always produces an array of three entries.
         */
        @Override
        public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            MobileHomeCategoryQuery.Data.RecentNews news = (MobileHomeCategoryQuery.Data.RecentNews) value;
            writer.name("content");
            // The edge adapter is wrapped first in ObjectAdapter and then in Adapters.nullable.
            // The read side must build the same chain, or written JSON would not read back the
            // same way.
            ResponseAdapter edgeAdapter = Adapters.nullable(new ObjectAdapter<>(RecentNewsEdgeAdapter.instance, false));
            // The raw List is iterated as Object, and each element is passed unchanged to the edge
            // adapter, which does the cast.
            List content = news.content;
            // Written as a JSON array of nullable edges
            writer.beginArray();
            // content must not be null: a for-each over a null list throws NullPointerException
            // before beginArray has a matching endArray, which leaves the writer with an unclosed
            // array.
            for (Object edge : content) {
                edgeAdapter.toJson(writer, customScalarAdapters, edge);
            }
            writer.endArray();
        }

        /**
         * Reads the one "content" field. The while condition re-runs selectName after each array,
         * so if "content" appears twice, the second array replaces the first, and if it never
         * appears, list stays null.
         */
        @Override
        public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
            List list = null;
            while (jsonReader.selectName(responseFields) == 0) {
                // A fresh adapter chain is built for each "content" key that is read. It matches
                // the chain used in toJson, so each element is decoded the same way it was
                // encoded.
                ResponseAdapter edgeAdapter = Adapters.nullable(new ObjectAdapter<>(RecentNewsEdgeAdapter.instance, false));
                jsonReader.beginArray();
                // The list is created only after beginArray succeeds. An empty array [] therefore
                // yields an empty, non-null list, which passes the check below; only a missing key
                // leaves it null.
                list = new ArrayList<>();
                // hasNext drives the element loop. The array's order is kept: element i of the
                // JSON array becomes index i of the list.
                while (jsonReader.hasNext()) {
                    list.add(edgeAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                // endArray has to run before the next selectName call, because selectName is
                // expected to see the next key, not the array's closing bracket.
                jsonReader.endArray();
            }

            // The "content" field is required. The object {} leaves list null here, while
            // {"content":[]} passes with an empty list.
            AppUtils.checkNotNull(list);
            return new MobileHomeCategoryQuery.Data.RecentNews(list);
        }

        /**
         * Adapter for one element of the recentNews content array: an object with "__typename",
         * "cursor" and "item". All three are required on read, and all three are written on every
         * toJson call.
         */
        public static final class RecentNewsEdgeAdapter implements ResponseAdapter {
            public static final RecentNewsEdgeAdapter instance = new RecentNewsEdgeAdapter();

            /**
             * Positions 0, 1 and 2 match the case labels in fromJson. A new field must be appended
             * here and given the next case number, or existing fields would be matched to the
             * wrong case.
             */
            public static final List<String> responseFields = ArrayUtils.asList("__typename", "cursor", "item");

            /**
             * Writes typename and cursor with stringAdapter, the adapter used on the read side for
             * required strings. It then writes item as a nested object whose braces are opened
             * here.
             */
            @Override
            public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge edge = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge) value;
                writer.name("__typename");
                String typename = edge.typename;
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                writer.name("cursor");
                String cursor = edge.cursor;
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, cursor);
                writer.name("item");
                MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2 newsItem = edge.item;
                // RecentNewsArticleAdapter.toJson writes only name/value pairs, so the article's
                // object markers come from these two calls around it.
                writer.beginObject();
                RecentNewsArticleAdapter.instance.toJson(writer, customScalarAdapters, newsItem);
                writer.endObject();
            }

            /**
             * Collects typename, cursor and item in any key order, then builds the edge. A
             * duplicate key keeps the last value read.
             */
            @Override
            public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                String typename = null;
                String cursor = null;
                MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2 newsItem = null;

                while (true) {
                    switch (jsonReader.selectName(responseFields)) {
                        case 0:
                            typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        case 1:
                            cursor = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        case 2:
                            // The article is read through an ObjectAdapter around
                            // RecentNewsArticleAdapter, the read-side counterpart of the braces
                            // written by hand in toJson.
                            newsItem = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2) new ObjectAdapter<>(RecentNewsArticleAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
                            break;
                        // All three fields are required. An edge object lacking "cursor" reaches
                        // checkNotNull with cursor still null, so a partial edge never reaches the
                        // constructor.
                        default:
                            AppUtils.checkNotNull(typename);
                            AppUtils.checkNotNull(cursor);
                            AppUtils.checkNotNull(newsItem);
                            return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge(typename, cursor, newsItem);
                    }
                }
            }

            /**
             * Adapter for one recent-news article. Of its fourteen fields, only "__typename" and
             * "id" are required. The others are nullable scalars, nullable nested objects or
             * lists, and each is delegated to the leaf adapter classes nested inside this one.
             */
            public static final class RecentNewsArticleAdapter implements ResponseAdapter {
                public static final RecentNewsArticleAdapter instance = new RecentNewsArticleAdapter();

                /**
                 * There are fourteen names at positions 0 to 13. For example, "publishedAt" is at
                 * position 4, so selectName's 4 sends it to case 4, and "videos" at 13 goes to the
                 * last case. The constructor call in fromJson takes its arguments in this same
                 * order.
                 */
                public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers", "body",
                        "tags", "category", "slideshows", "pictures", "videos");

                /**
                 * Writes all fourteen names in list order on every call, whether or not a value is
                 * null. Handling a null value is left to the value adapter chosen for each field.
                 * Only typename and id use the non-nullable stringAdapter.
                 */
                @Override
                public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2 news = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2) value;
                    writer.name("__typename");
                    String typename = news.typename;
                    Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                    writer.name("id");
                    String id = news.id;
                    Adapters.stringAdapter.toJson(writer, customScalarAdapters, id);
                    writer.name("url");
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl url = news.url;
                    // The "url" field holds a NewsItemUrl object, not a string. It is written with
                    // RecentNewsArticleImageAdapter, whose fields are __typename, publicId and
                    // path. The ObjectAdapter wrapper means no braces are written at this call
                    // site.
                    Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleImageAdapter.instance, false)).toJson(writer, customScalarAdapters, url);
                    writer.name("title");
                    String title = news.title;
                    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                    writer.name("publishedAt");
                    CustomDate publishedAt = news.publishedAt;
                    // publishedAt and editedAt both go through the same nullable
                    // DateAdapter.owner, so the two dates are encoded the same way, and case 4 and
                    // case 5 in fromJson mirror these two calls.
                    Adapters.nullable(DateAdapter.owner).toJson(writer, customScalarAdapters, publishedAt);
                    writer.name("editedAt");
                    CustomDate editedAt = news.editedAt;
                    Adapters.nullable(DateAdapter.owner).toJson(writer, customScalarAdapters, editedAt);
                    writer.name("format");
                    ArticleFormat format = news.format;
                    // The format enum is written with FormatAdapter.INSTANCE inside
                    // Adapters.nullable, the same pairing that case 6 uses on read.
                    Adapters.nullable(FormatAdapter.INSTANCE).toJson(writer, customScalarAdapters, format);
                    writer.name("qualifiers");
                    List qualifiers = news.qualifiers;
                    // List fields are written through FlowWrapper.wrapFlow around an ObjectAdapter
                    // of the element adapter. Their read side is FlowHelper.collectWith with the
                    // same element adapter, so changing one side requires changing the other.
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(RecentNewsArticleAuthorAdapter.instance, false)).toJson(writer, customScalarAdapters, qualifiers);
                    writer.name("body");
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody body = news.body;
                    // "body" carries only readingTime, so RecentNewsArticleReadingTimeAdapter
                    // serves it. Like url and category, it is a nullable nested object.
                    Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleReadingTimeAdapter.instance, false)).toJson(writer, customScalarAdapters, body);
                    writer.name("tags");
                    List tags = news.tags;
                    // "tags" elements are NewsItemTag values, handled by the adapter named
                    // RecentNewsArticleSectionAdapter. The same adapter class is used in case 9 of
                    // fromJson.
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(RecentNewsArticleSectionAdapter.instance, false)).toJson(writer, customScalarAdapters, tags);
                    writer.name("category");
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory category = news.category;
                    // category carries its own nested url, so writing it goes two levels further
                    // down, through RecentNewsArticleCategoryAdapter and then its image adapter.
                    Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleCategoryAdapter.instance, false)).toJson(writer, customScalarAdapters, category);
                    writer.name("slideshows");
                    List slideshows = news.slideshows;
                    // slideshows, pictures and videos are the last three list fields, written in
                    // list order at positions 11, 12 and 13.
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(RecentNewsArticleSlideshowAdapter.instance, false)).toJson(writer, customScalarAdapters, slideshows);
                    writer.name("pictures");
                    List pictures = news.pictures;
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(RecentNewsArticlePictureAdapter.instance, false)).toJson(writer, customScalarAdapters, pictures);
                    writer.name("videos");
                    List videos = news.videos;
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(RecentNewsArticleVideoAdapter.instance, false)).toJson(writer, customScalarAdapters, videos);
                }

                /**
                 * Any of the twelve optional fields missing from the JSON stays null and is passed
                 * as null to the constructor. A repeated key overwrites the earlier value. The
                 * loop returns only from default.
                 */
                @Override
                public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                    String typename = null;
                    String id = null;
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl url = null;
                    String title = null;
                    CustomDate publishedAt = null;
                    CustomDate editedAt = null;
                    ArticleFormat format = null;
                    List qualifiers = null;
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody body = null;
                    List tags = null;
                    MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory category = null;
                    List slideshows = null;
                    List pictures = null;
                    List videos = null;

                    while (true) {
                        // A trace for the key "format": it sits at position 6, so selectName's 6
                        // picks case 6, which stores an ArticleFormat, or a null cast to
                        // ArticleFormat.
                        switch (jsonReader.selectName(responseFields)) {
                            case 0:
                                typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 1:
                                id = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 2:
                                // Adapters.nullable returns a general result, so each
                                // nested-object read is cast to its model type. A null result
                                // casts without error.
                                url = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl) Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleImageAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 3:
                                title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 4:
                                publishedAt = (CustomDate) Adapters.nullable(DateAdapter.owner).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 5:
                                editedAt = (CustomDate) Adapters.nullable(DateAdapter.owner).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 6:
                                format = (ArticleFormat) Adapters.nullable(FormatAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 7:
                                // Lists are read with FlowHelper.collectWith, passing the element
                                // adapter wrapped in ObjectAdapter, which matches the wrapFlow
                                // call used for the same field in toJson.
                                qualifiers = FlowHelper.collectWith(new ObjectAdapter<>(RecentNewsArticleAuthorAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 8:
                                body = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody) Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleReadingTimeAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 9:
                                tags = FlowHelper.collectWith(new ObjectAdapter<>(RecentNewsArticleSectionAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 10:
                                category = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory) Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleCategoryAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 11:
                                slideshows = FlowHelper.collectWith(new ObjectAdapter<>(RecentNewsArticleSlideshowAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 12:
                                pictures = FlowHelper.collectWith(new ObjectAdapter<>(RecentNewsArticlePictureAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 13:
                                videos = FlowHelper.collectWith(new ObjectAdapter<>(RecentNewsArticleVideoAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            // Only typename and id are required for an article. An article object
                            // carrying just those two keys is accepted, with the other twelve
                            // fields null.
                            default:
                                AppUtils.checkNotNull(typename);
                                AppUtils.checkNotNull(id);
                                // The constructor's arguments follow responseFields order. A new
                                // field must be inserted at the matching position in the list, the
                                // case labels and this call.
                                return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2(typename, id, url, title, publishedAt, editedAt, format, qualifiers, body,
                                        tags, category, slideshows, pictures, videos);
                        }
                    }
                }

                /**
                 * Adapter for one element of an article's "videos" list. Of its five string
                 * fields, only "__typename" is required.
                 */
                public static final class RecentNewsArticleVideoAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleVideoAdapter instance = new RecentNewsArticleVideoAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, providerName 3, caption 4. They
                     * match the case labels and the constructor argument order.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "providerName", "caption");

                    /**
                     * A video's id is written with nullableStringAdapter, unlike the article's id,
                     * which uses stringAdapter. Only typename goes through the non-nullable
                     * adapter here.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemVideo video = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemVideo) value;
                        writer.name("__typename");
                        String typename = video.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = video.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = video.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("providerName");
                        String providerName = video.providerName;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, providerName);
                        writer.name("caption");
                        String caption = video.caption;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, caption);
                    }

                    /**
                     * Every field except typename may be absent and is left null. Duplicate keys
                     * keep the last value read.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String providerName = null;
                        String caption = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    providerName = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // A video object with only "__typename", such as
                                // {"__typename":"X"}, yields a video whose four other fields are
                                // null. Without that key, typename reaches checkNotNull as null.
                                default: {
                                    AppUtils.checkNotNull(typename);
                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemVideo(typename, id, title, providerName, caption);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of an article's "pictures" list: five string fields plus
                 * a Double ratio. Only "__typename" is checked on read.
                 */
                public static final class RecentNewsArticlePictureAdapter implements ResponseAdapter {
                    public static final RecentNewsArticlePictureAdapter instance = new RecentNewsArticlePictureAdapter();

                    /**
                     * Six positions, 0 to 5. "ratio" is last, at position 5, so it is handled by
                     * case 5 and is the sixth constructor argument.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "url", "urlTemplate", "credit", "caption", "ratio");

                    /**
                     * The strings other than typename use nullableStringAdapter. The Double ratio
                     * is written with Adapters.doubleAdapter, the same adapter case 5 uses to read
                     * it.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemPicture picture = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemPicture) value;
                        writer.name("__typename");
                        String typename = picture.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("url");
                        String url = picture.url;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, url);
                        writer.name("urlTemplate");
                        String urlTemplate = picture.urlTemplate;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, urlTemplate);
                        writer.name("credit");
                        String credit = picture.credit;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, credit);
                        writer.name("caption");
                        String caption = picture.caption;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, caption);
                        writer.name("ratio");
                        Double ratio = picture.ratio;
                        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, ratio);
                    }

                    /**
                     * Reads the six fields in any order. Any field that never appears, ratio
                     * included, stays null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String url = null;
                        String urlTemplate = null;
                        String credit = null;
                        String caption = null;
                        Double ratio = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    url = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    urlTemplate = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    credit = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 5:
                                    // ratio is read with the same doubleAdapter as in toJson, and
                                    // ratio is not among the values passed to checkNotNull in the
                                    // default branch.
                                    ratio = Adapters.doubleAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename is the only value checked here. A picture that has only
                                // a typename is accepted, with url, urlTemplate, credit, caption
                                // and ratio all null.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemPicture(typename, url, urlTemplate, credit, caption, ratio);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of an article's "slideshows" list: a required
                 * "__typename" plus nullable "title" and "url" strings.
                 */
                public static final class RecentNewsArticleSlideshowAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleSlideshowAdapter instance = new RecentNewsArticleSlideshowAdapter();

                    /**
                     * Positions: __typename 0, title 1, url 2. Here "url" is a plain string read
                     * with nullableStringAdapter, not a nested object as on the article.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "title", "url");

                    /**
                     * Writes the three pairs in list order. Only typename uses the non-nullable
                     * string adapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemSlideshow slideshow = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemSlideshow) value;
                        writer.name("__typename");
                        String typename = slideshow.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("title");
                        String title = slideshow.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("url");
                        String url = slideshow.url;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, url);
                    }

                    /**
                     * Collects the three strings, leaving any missing one null, and builds the
                     * slideshow once selectName no longer matches.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String title = null;
                        String url = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    url = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename must have been read. title and url are passed on as
                                // read, and are null when absent.
                                default: {
                                    AppUtils.checkNotNull(typename);
                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemSlideshow(typename, title, url);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of an article's "tags" list; it builds NewsItemTag
                 * values. Its four fields are a required "__typename" and nullable id, title and
                 * slug.
                 */
                public static final class RecentNewsArticleSectionAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleSectionAdapter instance = new RecentNewsArticleSectionAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, slug 3. They follow the constructor
                     * argument order.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "slug");

                    /**
                     * A tag's id uses nullableStringAdapter, unlike the category's id, which is
                     * required.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemTag tag = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemTag) value;
                        writer.name("__typename");
                        String typename = tag.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = tag.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = tag.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("slug");
                        String slug = tag.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                    }

                    /**
                     * Reads the four strings in any key order. A duplicate key keeps the last
                     * value.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // Only typename is checked, so a tag without id, title or slug is
                                // still built.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemTag(typename, id, title, slug);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for an article's "category" object. Unlike tags, it requires both
                 * "__typename" and "id", and it nests a further object under "url".
                 */
                public static final class RecentNewsArticleCategoryAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleCategoryAdapter instance = new RecentNewsArticleCategoryAdapter();

                    /**
                     * Positions 0 to 4. "url" at position 4 is a nested object, handled by
                     * RecentNewsArticleCategoryImageAdapter.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "slug", "url");

                    /**
                     * id is written with stringAdapter, matching the required read in case 1. The
                     * nested url goes through the nullable ObjectAdapter chain, so no braces are
                     * written here.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory category = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory) value;
                        writer.name("__typename");
                        String typename = category.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = category.id;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = category.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("slug");
                        String slug = category.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                        writer.name("url");
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl url = category.url;
                        Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleCategoryImageAdapter.instance, false)).toJson(writer, customScalarAdapters, url);
                    }

                    /**
                     * Reads the five fields. The nested url value is parsed in full by the inner
                     * adapter before control returns to this loop.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl url = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    // The result is cast to NewsItemCategoryUrl. This adapter has
                                    // the same three fields as the article's image adapter, but it
                                    // builds a different model type, which is why it is a separate
                                    // class.
                                    url = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl) Adapters.nullable(new ObjectAdapter<>(RecentNewsArticleCategoryImageAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename and id are required. A category written as
                                // {"__typename":"C"} reaches checkNotNull with id still null.
                                default: {

                                    AppUtils.checkNotNull(typename);
                                    AppUtils.checkNotNull(id);

                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory(typename, id, title, slug, url);
                                }
                            }
                        }
                    }

                    /**
                     * Adapter for the url object nested inside a category: "__typename" plus
                     * nullable "publicId" and "path". It exists apart from
                     * RecentNewsArticleImageAdapter because it builds NewsItemCategoryUrl, not
                     * NewsItemUrl.
                     */
                    public static final class RecentNewsArticleCategoryImageAdapter implements ResponseAdapter {
                        public static final RecentNewsArticleCategoryImageAdapter instance = new RecentNewsArticleCategoryImageAdapter();

                        /**
                         * Positions: __typename 0, publicId 1, path 2. They match the case labels
                         * and constructor order below.
                         */
                        public static final List<String> responseFields =
                                ArrayUtils.asList("__typename", "publicId", "path");

                        /**
                         * Writes the three pairs in order. publicId and path use the nullable
                         * string adapter on both sides.
                         */
                        @Override
                        public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                            MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl categoryUrl = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl) value;
                            writer.name("__typename");
                            String typename = categoryUrl.typename;
                            Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                            writer.name("publicId");
                            String publicId = categoryUrl.publicId;
                            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, publicId);
                            writer.name("path");
                            String path = categoryUrl.path;
                            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, path);
                        }

                        /**
                         * Collects the three strings, with any missing field left null, and builds
                         * the category url when the loop reaches default.
                         */
                        @Override
                        public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                            String typename = null;
                            String publicId = null;
                            String path = null;
                            while (true) {
                                switch (jsonReader.selectName(responseFields)) {
                                    case 0:
                                        typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    case 1:
                                        publicId = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    case 2:
                                        path = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    // Only typename is checked before construction; publicId and
                                    // path may both be null.
                                    default: {
                                        AppUtils.checkNotNull(typename);

                                        return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemCategory.NewsItemCategoryUrl(typename, publicId, path);
                                    }
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for an article's "body" object, which carries a single optional Double,
                 * "readingTime". Nothing in it is checked for null.
                 */
                public static final class RecentNewsArticleReadingTimeAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleReadingTimeAdapter instance = new RecentNewsArticleReadingTimeAdapter();

                    /**
                     * With one name in the list, 0 is the only position selectName can match.
                     */
                    public static final List<String> responseFields = ArrayUtils.singletonList("readingTime");

                    /**
                     * Writes the single "readingTime" pair, using the same doubleAdapter that
                     * fromJson uses to read it.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody newsItemBody = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody) value;
                        writer.name("readingTime");
                        Double readingTime = newsItemBody.readingTime;
                        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, readingTime);
                    }

                    /**
                     * The while form replaces the switch used elsewhere, because there is only one
                     * case. The loop repeats while the next key is "readingTime".
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        Double readingTime = null;

                        // If "readingTime" appears twice, the second value wins. If it never
                        // appears, readingTime stays null.
                        while (jsonReader.selectName(responseFields) == 0) {
                            readingTime = Adapters.doubleAdapter.fromJson(jsonReader, customScalarAdapters);
                        }

                        // A body object with no readingTime key, {}, still yields a body instance,
                        // with readingTime null, since no checkNotNull runs here.
                        return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemBody(readingTime);
                    }
                }

                /**
                 * Adapter for one element of an article's "qualifiers" list; it builds
                 * NewsItemQualifier values. It has no "__typename" field, and all three of its
                 * strings are nullable.
                 */
                public static final class RecentNewsArticleAuthorAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleAuthorAdapter instance = new RecentNewsArticleAuthorAdapter();

                    /**
                     * Positions: id 0, slug 1, title 2. Unlike the other element adapters,
                     * position 0 is not "__typename".
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("id", "slug", "title");

                    /**
                     * Writes id, slug and title, all through nullableStringAdapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemQualifier qualifier = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemQualifier) value;
                        writer.name("id");
                        String id = qualifier.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("slug");
                        String slug = qualifier.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                        writer.name("title");
                        String title = qualifier.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                    }

                    /**
                     * Reads up to three strings in any order. A repeated key keeps the last value.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String id = null;
                        String slug = null;
                        String title = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // No field is required. An empty qualifier object {} yields a
                                // qualifier with id, slug and title all null.
                                default: {
                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemQualifier(id, slug, title);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for an article's "url" object, which builds NewsItemUrl from
                 * "__typename", "publicId" and "path". Only the type name is required.
                 */
                public static final class RecentNewsArticleImageAdapter implements ResponseAdapter {
                    public static final RecentNewsArticleImageAdapter instance = new RecentNewsArticleImageAdapter();

                    /**
                     * Positions: __typename 0, publicId 1, path 2. They have the same names as the
                     * category url's list but feed a different model class.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "publicId", "path");

                    /**
                     * Writes typename with stringAdapter, then publicId and path with the nullable
                     * string adapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl newsItemUrl = (MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl) value;
                        writer.name("__typename");
                        String typename = newsItemUrl.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("publicId");
                        String publicId = newsItemUrl.publicId;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, publicId);
                        writer.name("path");
                        String path = newsItemUrl.path;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, path);
                    }

                    /**
                     * Reads the three fields. A missing publicId or path stays null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String publicId = null;
                        String path = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    publicId = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    path = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename must be present. {"__typename":"U"} alone yields a url
                                // whose publicId and path are null.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.RecentNews.RecentNewsEdge.NewsItem2.NewsItemUrl(typename, publicId, path);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter for the mostPopularNews object. It has the same "content" array layout as
     * RecentNewsAdapter but decodes into MostPopularNews and MostPopularEdge types through its own
     * nested adapters.
     */
    public static final class MostPopularNewsAdapter implements ResponseAdapter {
        public static final MostPopularNewsAdapter instance = new MostPopularNewsAdapter();

        /**
         * One name, so only position 0 leads into the array-reading loop in fromJson.
         */
        public static final List<String> responseFields = ArrayUtils.singletonList("content");

        /**
         * Writes "content" as an array in list order. The value must be a MostPopularNews
         * instance, and its content must be non-null for the for-each below.
         */
        @Override
        public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            MobileHomeCategoryQuery.Data.MostPopularNews popularNews = (MobileHomeCategoryQuery.Data.MostPopularNews) value;
            writer.name("content");
            // The same Adapters.nullable over ObjectAdapter chain is built in fromJson, so each
            // written element reads back through the matching decoder.
            ResponseAdapter edgeAdapter = Adapters.nullable(new ObjectAdapter<>(MostPopularNewsEdgeAdapter.instance, false));
            List content = popularNews.content;
            // Written as a JSON array of nullable edges
            writer.beginArray();
            // Each list element goes to the edge adapter as Object. A list of two edges yields a
            // two-element array.
            for (Object edge : content) {
                edgeAdapter.toJson(writer, customScalarAdapters, edge);
            }
            writer.endArray();
        }

        /**
         * The loop reads "content" each time selectName matches position 0. A second occurrence
         * replaces the list built from the first.
         */
        @Override
        public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
            List content = null;

            // When the first key is not "content", the body never runs, and content stays null for
            // the check at the end.
            while (jsonReader.selectName(responseFields) == 0) {
                ResponseAdapter edgeAdapter = Adapters.nullable(new ObjectAdapter<>(MostPopularNewsEdgeAdapter.instance, false));
                jsonReader.beginArray();
                // The list is created fresh after beginArray, so [] gives an empty non-null list
                // that passes checkNotNull.
                content = new ArrayList<>();
                while (jsonReader.hasNext()) {
                    content.add(edgeAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                // The array must be closed before the next selectName call reads the following
                // key.
                jsonReader.endArray();
            }

            // The "content" key is required. An object without it reaches checkNotNull with
            // content null.
            AppUtils.checkNotNull(content);
            return new MobileHomeCategoryQuery.Data.MostPopularNews(content);
        }

        /**
         * Adapter for one element of the mostPopularNews content array. Like the recent-news edge,
         * it requires "__typename", "cursor" and "item".
         */
        public static final class MostPopularNewsEdgeAdapter implements ResponseAdapter {
            public static final MostPopularNewsEdgeAdapter instance = new MostPopularNewsEdgeAdapter();

            /**
             * Positions: __typename 0, cursor 1, item 2, which are the case labels in fromJson.
             */
            public static final List<String> responseFields = ArrayUtils.asList("__typename", "cursor", "item");

            /**
             * Writes typename and cursor with the non-nullable string adapter, then the item
             * object.
             */
            @Override
            public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge mostPopularEdge = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge) value;
                writer.name("__typename");
                String typename = mostPopularEdge.typename;
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                writer.name("cursor");
                String cursor = mostPopularEdge.cursor;
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, cursor);
                writer.name("item");
                MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem newsItem = mostPopularEdge.item;
                // The braces are written here because MostPopularNewsArticleAdapter.toJson emits
                // only name/value pairs.
                writer.beginObject();
                MostPopularNewsArticleAdapter.instance.toJson(writer, customScalarAdapters, newsItem);
                writer.endObject();
            }

            /**
             * Collects the three values in any order, keeping the last one seen for a repeated
             * key.
             */
            @Override
            public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                String typename = null;
                String cursor = null;
                MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem newsItem = null;

                while (true) {
                    switch (jsonReader.selectName(responseFields)) {
                        case 0:
                            typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        case 1:
                            cursor = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        case 2:
                            // On read, the item braces are handled through ObjectAdapter, not by
                            // explicit beginObject and endObject calls as in toJson.
                            newsItem = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem) new ObjectAdapter<>(MostPopularNewsArticleAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
                            break;
                        // All three values are required. An edge with "__typename" and "cursor"
                        // but no "item" reaches checkNotNull with newsItem null.
                        default: {
                            AppUtils.checkNotNull(typename);
                            AppUtils.checkNotNull(cursor);
                            AppUtils.checkNotNull(newsItem);
                            return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge(typename, cursor, newsItem);
                        }
                    }
                }
            }

            /**
             * Adapter for one most-popular article. It has the same fourteen fields in the same
             * order as RecentNewsArticleAdapter, but each nested field is handled by a
             * MostPopularNewsArticle* leaf adapter and produces the MostPopularNewsItem types.
             */
            public static final class MostPopularNewsArticleAdapter implements ResponseAdapter {
                public static final MostPopularNewsArticleAdapter instance = new MostPopularNewsArticleAdapter();

                /**
                 * Fourteen positions, 0 to 13. "qualifiers" is at 7 and "body" at 8, for example,
                 * and these are the case labels that read them.
                 */
                public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers", "body",
                        "tags", "category", "slideshows", "pictures", "videos");

                /**
                 * Writes all fourteen names in list order. typename and id use stringAdapter;
                 * every other field goes through a nullable adapter or a list wrapper.
                 */
                @Override
                public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem newsItem = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem) value;
                    writer.name("__typename");
                    String typename = newsItem.typename;
                    Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                    writer.name("id");
                    String id = newsItem.id;
                    // id is written with the non-nullable string adapter here, in the same way as
                    // the recent-news article's id, and case 1 reads it back the same way.
                    Adapters.stringAdapter.toJson(writer, customScalarAdapters, id);
                    writer.name("url");
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl url = newsItem.url;
                    // The article's "url" is a nested MostPopularNewsItemUrl object with publicId
                    // and path, written through the nullable ObjectAdapter chain.
                    Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleImageAdapter.instance, false)).toJson(writer, customScalarAdapters, url);
                    writer.name("title");
                    String title = newsItem.title;
                    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                    writer.name("publishedAt");
                    CustomDate publishedAt = newsItem.publishedAt;
                    Adapters.nullable(DateAdapter.owner).toJson(writer, customScalarAdapters, publishedAt);
                    writer.name("editedAt");
                    CustomDate editedAt = newsItem.editedAt;
                    Adapters.nullable(DateAdapter.owner).toJson(writer, customScalarAdapters, editedAt);
                    writer.name("format");
                    ArticleFormat format = newsItem.format;
                    Adapters.nullable(FormatAdapter.INSTANCE).toJson(writer, customScalarAdapters, format);
                    writer.name("qualifiers");
                    List qualifiers = newsItem.qualifiers;
                    // The qualifiers list uses wrapFlow over MostPopularNewsArticleAuthorAdapter.
                    // The read side, case 7, uses collectWith with the same adapter class.
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(MostPopularNewsArticleAuthorAdapter.instance, false)).toJson(writer, customScalarAdapters, qualifiers);
                    writer.name("body");
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody body = newsItem.body;
                    // body holds only readingTime and is written as a nullable nested object.
                    Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleReadingTimeAdapter.instance, false)).toJson(writer, customScalarAdapters, body);
                    writer.name("tags");
                    List tags = newsItem.tags;
                    // tags elements go through MostPopularNewsArticleSectionAdapter, which builds
                    // MostPopularNewsItemTag values on read.
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(MostPopularNewsArticleSectionAdapter.instance, false)).toJson(writer, customScalarAdapters, tags);
                    writer.name("category");
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory category = newsItem.category;
                    // category carries its own url object, so this call reaches down to
                    // MostPopularNewsArticleCategoryImageAdapter.
                    Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleCategoryAdapter.instance, false)).toJson(writer, customScalarAdapters, category);
                    writer.name("slideshows");
                    List slideshows = newsItem.slideshows;
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(MostPopularNewsArticleSlideshowAdapter.instance, false)).toJson(writer, customScalarAdapters, slideshows);
                    writer.name("pictures");
                    List pictures = newsItem.pictures;
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(MostPopularNewsArticlePictureAdapter.instance, false)).toJson(writer, customScalarAdapters, pictures);
                    writer.name("videos");
                    List videos = newsItem.videos;
                    FlowWrapper.wrapFlow(new ObjectAdapter<>(MostPopularNewsArticleVideoAdapter.instance, false)).toJson(writer, customScalarAdapters, videos);
                }

                /**
                 * Any field other than typename and id that is absent stays null. A duplicate key
                 * overwrites the earlier value.
                 */
                @Override
                public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                    String typename = null;
                    String id = null;
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl url = null;
                    String title = null;
                    CustomDate publishedAt = null;
                    CustomDate editedAt = null;
                    ArticleFormat format = null;
                    List qualifiers = null;
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody body = null;
                    List tags = null;
                    MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory category = null;
                    List slideshows = null;
                    List pictures = null;
                    List videos = null;

                    while (true) {
                        // A trace for the key "pictures": it sits at position 12, so case 12
                        // collects it into a list with MostPopularNewsArticlePictureAdapter.
                        switch (jsonReader.selectName(responseFields)) {
                            case 0:
                                typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 1:
                                id = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 2:
                                url = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl) Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleImageAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 3:
                                title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 4:
                                publishedAt = (CustomDate) Adapters.nullable(DateAdapter.owner).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 5:
                                editedAt = (CustomDate) Adapters.nullable(DateAdapter.owner).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 6:
                                format = (ArticleFormat) Adapters.nullable(FormatAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 7:
                                // The list fields are read with FlowHelper.collectWith, wrapping
                                // the element adapter in ObjectAdapter in the same way toJson
                                // wraps it for wrapFlow.
                                qualifiers = FlowHelper.collectWith(new ObjectAdapter<>(MostPopularNewsArticleAuthorAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 8:
                                body = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody) Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleReadingTimeAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 9:
                                tags = FlowHelper.collectWith(new ObjectAdapter<>(MostPopularNewsArticleSectionAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 10:
                                category = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory) Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleCategoryAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                break;
                            case 11:
                                slideshows = FlowHelper.collectWith(new ObjectAdapter<>(MostPopularNewsArticleSlideshowAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 12:
                                pictures = FlowHelper.collectWith(new ObjectAdapter<>(MostPopularNewsArticlePictureAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            case 13:
                                videos = FlowHelper.collectWith(new ObjectAdapter<>(MostPopularNewsArticleVideoAdapter.instance, false), jsonReader, customScalarAdapters);
                                break;
                            // Only typename and id are required. The remaining twelve values go
                            // into the constructor in responseFields order, null where absent.
                            default: {
                                AppUtils.checkNotNull(typename);
                                AppUtils.checkNotNull(id);
                                return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem(typename, id, url, title, publishedAt, editedAt, format, qualifiers, body,
                                        tags, category, slideshows, pictures, videos);
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of a most-popular article's "videos" list. "__typename"
                 * is required; id, title, providerName and caption are nullable strings.
                 */
                public static final class MostPopularNewsArticleVideoAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleVideoAdapter instance = new MostPopularNewsArticleVideoAdapter();

                    /**
                     * Positions 0 to 4, matching both the case labels and the constructor argument
                     * order.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "providerName", "caption");

                    /**
                     * Only typename uses stringAdapter; the video's id is written as a nullable
                     * string.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemVideo video = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemVideo) value;
                        writer.name("__typename");
                        String typename = video.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = video.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = video.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("providerName");
                        String providerName = video.providerName;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, providerName);
                        writer.name("caption");
                        String caption = video.caption;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, caption);
                    }

                    /**
                     * Reads the five strings in any order, leaving absent ones null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String providerName = null;
                        String caption = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    providerName = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename is the only value checked, so a video with just
                                // "__typename" is still built.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemVideo(typename, id, title, providerName, caption);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of a most-popular article's "pictures" list: five
                 * strings plus a Double ratio, with only "__typename" required.
                 */
                public static final class MostPopularNewsArticlePictureAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticlePictureAdapter instance = new MostPopularNewsArticlePictureAdapter();

                    /**
                     * "ratio" is at position 5, the last case, and is the last constructor
                     * argument.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "url", "urlTemplate", "credit", "caption", "ratio");

                    /**
                     * ratio is written with doubleAdapter, the same adapter that case 5 uses to
                     * read it.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemPicture picture = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemPicture) value;
                        writer.name("__typename");
                        String typename = picture.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("url");
                        String url = picture.url;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, url);
                        writer.name("urlTemplate");
                        String urlTemplate = picture.urlTemplate;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, urlTemplate);
                        writer.name("credit");
                        String credit = picture.credit;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, credit);
                        writer.name("caption");
                        String caption = picture.caption;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, caption);
                        writer.name("ratio");
                        Double ratio = picture.ratio;
                        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, ratio);
                    }

                    /**
                     * Reads the six fields in any key order. A missing field, ratio included,
                     * stays null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String url = null;
                        String urlTemplate = null;
                        String credit = null;
                        String caption = null;
                        Double ratio = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    url = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    urlTemplate = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    credit = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 5:
                                    // The Double read here is passed on without a null check, so
                                    // an absent ratio reaches the constructor as null.
                                    ratio = Adapters.doubleAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // Only typename is checked. A picture object holding only
                                // "__typename" gives null url, urlTemplate, credit, caption and
                                // ratio.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemPicture(typename, url, urlTemplate, credit, caption, ratio);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of a most-popular article's "slideshows" list: a
                 * required "__typename" and nullable "title" and "url" strings.
                 */
                public static final class MostPopularNewsArticleSlideshowAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleSlideshowAdapter instance = new MostPopularNewsArticleSlideshowAdapter();

                    /**
                     * Positions: __typename 0, title 1, url 2.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "title", "url");

                    /**
                     * Writes the three pairs in list order. title and url use the nullable string
                     * adapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemSlideshow slideshow = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemSlideshow) value;
                        writer.name("__typename");
                        String typename = slideshow.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("title");
                        String title = slideshow.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("url");
                        String url = slideshow.url;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, url);
                    }

                    /**
                     * Collects the three strings, leaving missing ones null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String title = null;
                        String url = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    url = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // Only typename must be present before the slideshow is built.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemSlideshow(typename, title, url);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for one element of a most-popular article's "tags" list; it produces
                 * MostPopularNewsItemTag values. Only "__typename" is required.
                 */
                public static final class MostPopularNewsArticleSectionAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleSectionAdapter instance = new MostPopularNewsArticleSectionAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, slug 3.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "slug");

                    /**
                     * A tag's id is written with the nullable string adapter, in contrast with the
                     * category's id.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemTag tag = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemTag) value;
                        writer.name("__typename");
                        String typename = tag.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = tag.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = tag.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("slug");
                        String slug = tag.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                    }

                    /**
                     * Reads the four strings in any order. A repeated key keeps the last value.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // Only typename is checked, so id, title and slug may each be
                                // null.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemTag(typename, id, title, slug);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for a most-popular article's "category" object. It requires "__typename"
                 * and "id", and it nests a url object under position 4.
                 */
                public static final class MostPopularNewsArticleCategoryAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleCategoryAdapter instance = new MostPopularNewsArticleCategoryAdapter();

                    /**
                     * Positions 0 to 4. "url" at 4 is a nested object, not a plain string.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "id", "title", "slug", "url");

                    /**
                     * Writes typename and id with stringAdapter, title and slug with the nullable
                     * adapter, and url through the nullable ObjectAdapter chain.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory category = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory) value;
                        writer.name("__typename");
                        String typename = category.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("id");
                        String id = category.id;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("title");
                        String title = category.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                        writer.name("slug");
                        String slug = category.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                        writer.name("url");
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl url = category.url;
                        // The nested url is handled by MostPopularNewsArticleCategoryImageAdapter,
                        // which builds MostPopularNewsItemCategoryUrl.
                        Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleCategoryImageAdapter.instance, false)).toJson(writer, customScalarAdapters, url);
                    }

                    /**
                     * Reads the five fields. The nested url object is parsed completely by the
                     * inner adapter before the next key is selected.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl url = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 4:
                                    // The result is cast to MostPopularNewsItemCategoryUrl; a null
                                    // result passes through the cast unchanged.
                                    url = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl) Adapters.nullable(new ObjectAdapter<>(MostPopularNewsArticleCategoryImageAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename and id are both required. A category that has a title
                                // but no id reaches checkNotNull with id null.
                                default: {

                                    AppUtils.checkNotNull(typename);
                                    AppUtils.checkNotNull(id);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory(typename, id, title, slug, url);
                                }
                            }
                        }
                    }

                    /**
                     * Adapter for the url object nested inside a most-popular category: a required
                     * "__typename" plus nullable "publicId" and "path".
                     */
                    public static final class MostPopularNewsArticleCategoryImageAdapter implements ResponseAdapter {
                        public static final MostPopularNewsArticleCategoryImageAdapter instance = new MostPopularNewsArticleCategoryImageAdapter();

                        /**
                         * Positions: __typename 0, publicId 1, path 2.
                         */
                        public static final List<String> responseFields =
                                ArrayUtils.asList("__typename", "publicId", "path");

                        /**
                         * Writes typename with stringAdapter, then the two nullable strings.
                         */
                        @Override
                        public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                            MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl categoryUrl = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl) value;
                            writer.name("__typename");
                            String typename = categoryUrl.typename;
                            Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                            writer.name("publicId");
                            String publicId = categoryUrl.publicId;
                            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, publicId);
                            writer.name("path");
                            String path = categoryUrl.path;
                            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, path);
                        }

                        /**
                         * Collects the three strings in any order, leaving missing ones null.
                         */
                        @Override
                        public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                            String typename = null;
                            String publicId = null;
                            String path = null;
                            while (true) {
                                switch (jsonReader.selectName(responseFields)) {
                                    case 0:
                                        typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    case 1:
                                        publicId = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    case 2:
                                        path = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                        break;
                                    // Only typename is checked before the category url is
                                    // constructed.
                                    default: {
                                        AppUtils.checkNotNull(typename);

                                        return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemCategory.MostPopularNewsItemCategoryUrl(typename, publicId, path);
                                    }
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for a most-popular article's "body" object, which has the single
                 * optional Double "readingTime". No field is checked for null.
                 */
                public static final class MostPopularNewsArticleReadingTimeAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleReadingTimeAdapter instance = new MostPopularNewsArticleReadingTimeAdapter();

                    /**
                     * One name, so the read loop continues only while selectName matches position
                     * 0.
                     */
                    public static final List<String> responseFields = ArrayUtils.singletonList("readingTime");

                    /**
                     * Writes the single "readingTime" pair with doubleAdapter, the same adapter
                     * that fromJson uses.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody newsItemBody = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody) value;
                        writer.name("readingTime");
                        Double readingTime = newsItemBody.readingTime;
                        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, readingTime);
                    }

                    /**
                     * Reads readingTime, keeping the last value if the key repeats.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        Double readingTime = null;
                        // If the first key is not "readingTime", the loop body never runs and
                        // readingTime stays null.
                        while (jsonReader.selectName(responseFields) == 0) {
                            readingTime = Adapters.doubleAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        // A body is always returned, even for {}, because nothing here is checked
                        // for null.
                        return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemBody(readingTime);
                    }
                }

                /**
                 * Adapter for one element of a most-popular article's "qualifiers" list. It has no
                 * "__typename" field, and id, slug and title are all nullable.
                 */
                public static final class MostPopularNewsArticleAuthorAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleAuthorAdapter instance = new MostPopularNewsArticleAuthorAdapter();

                    /**
                     * Positions: id 0, slug 1, title 2. The list starts with "id", not
                     * "__typename".
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("id", "slug", "title");

                    /**
                     * Writes all three strings with nullableStringAdapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemQualifier qualifier = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemQualifier) value;
                        writer.name("id");
                        String id = qualifier.id;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, id);
                        writer.name("slug");
                        String slug = qualifier.slug;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, slug);
                        writer.name("title");
                        String title = qualifier.title;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, title);
                    }

                    /**
                     * Reads the three strings in any key order; missing ones stay null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String id = null;
                        String slug = null;
                        String title = null;
                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    id = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    slug = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // No checkNotNull runs, so even an empty qualifier object {} is
                                // turned into a qualifier with all fields null.
                                default: {
                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemQualifier(id, slug, title);
                                }
                            }
                        }
                    }
                }

                /**
                 * Adapter for a most-popular article's "url" object, building
                 * MostPopularNewsItemUrl from "__typename", "publicId" and "path".
                 */
                public static final class MostPopularNewsArticleImageAdapter implements ResponseAdapter {
                    public static final MostPopularNewsArticleImageAdapter instance = new MostPopularNewsArticleImageAdapter();

                    /**
                     * Positions: __typename 0, publicId 1, path 2. They match the case labels and
                     * constructor order.
                     */
                    public static final List<String> responseFields = ArrayUtils.asList("__typename", "publicId", "path");

                    /**
                     * Writes typename with stringAdapter, then publicId and path with the nullable
                     * string adapter.
                     */
                    @Override
                    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
                        MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl newsItemUrl = (MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl) value;
                        writer.name("__typename");
                        String typename = newsItemUrl.typename;
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typename);
                        writer.name("publicId");
                        String publicId = newsItemUrl.publicId;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, publicId);
                        writer.name("path");
                        String path = newsItemUrl.path;
                        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, path);
                    }

                    /**
                     * Reads the three fields. Any that never appear stay null.
                     */
                    @Override
                    public final Object fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
                        String typename = null;
                        String publicId = null;
                        String path = null;

                        while (true) {
                            switch (jsonReader.selectName(responseFields)) {
                                case 0:
                                    typename = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 1:
                                    publicId = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                case 2:
                                    path = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                                    break;
                                // typename must be present. publicId and path may both be null in
                                // the constructed url.
                                default: {
                                    AppUtils.checkNotNull(typename);

                                    return new MobileHomeCategoryQuery.Data.MostPopularNews.MostPopularEdge.MostPopularNewsItem.MostPopularNewsItemUrl(typename, publicId, path);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
