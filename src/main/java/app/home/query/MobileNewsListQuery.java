/*
 * Describes one GraphQL query for the Apollo client that fetches a list of articles for one brand.
 * The list can be narrowed by tag slug, category, breadcrumb, public or plain ids, format and
 * sort, and can start after a cursor. A caller builds an instance with the required brand and any
 * optional filters. Apollo then calls serializeVariables to write those arguments, sends
 * document() or id(), and decodes the reply through adapter() into the nested Data tree. Data
 * holds newsList, whose edges each pair a cursor with an Item carrying url, dates, format,
 * qualifiers, body, tags, category and three media lists. Every nested class holds final fields
 * and defines equals and hashCode over all of them.
 */
package app.home.query;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Optional;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.type.ArticleFormat;
import app.graphql.type.QueryType;
import app.graphql.type.Rubric;
import app.graphql.type.SortInput;
import app.news.fragment.EdgeFields;
import app.news.fragment.ItemFields;
import app.news.fragment.TagFields;
import app.news.fragment.VideoFields;
import app.news.query.NewsListSelections;
import app.utils.VariablesSerializer;

import kotlin.collections.EmptyList;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.CompiledField;
import app.home.query.adapter.MobileNewsListQuery_ResponseAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledSelection;
import printing.PrinterHelper;

import hashing.HashUtils;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

import printing.ObjectPrinter;
import printing.PrinterHelper;

/**
 * Implements Query<Data>, so Apollo treats it as an operation whose parsed result is Data. All
 * twelve arguments are final fields set once in the constructor, and equals, hashCode and toString
 * are built from exactly those twelve.
 */
public final class MobileNewsListQuery implements Query<MobileNewsListQuery.Data> {
    /**
     * Required brand key and the only argument with no Absent fallback. Its slot would be bit 0x1
     * of the constructor's defaults mask, which the constructor does not test.
     */
    public final Rubric brand;
    /**
     * Sent as $slug but bound to the articles field's tagSlug argument in document(), so it
     * filters by tag slug.
     */
    public final Optional<String> slug;
    public final Optional<String> mainCategoryId;
    public final Optional<String> categoryId;
    /**
     * Bound to the breadcrumbId argument; the variable name uses a capital C while the field
     * argument does not.
     */
    public final Optional<String> breadCrumbId;
    /**
     * Bound to the breadcrumbPath argument, with the same spelling difference as breadCrumbId.
     */
    public final Optional<String> breadCrumbPath;
    /**
     * Bound to the articles field's after argument. Passing the cursor string of an Edge from an
     * earlier response asks for the items after that edge.
     */
    public final Optional<String> cursor;
    /**
     * Declared as [Int!] in document(), so the list itself may be omitted but its elements are
     * non-null integers.
     */
    public final Optional<List<Integer>> publicIds;
    /**
     * Declared as [String!] and bound to the ids argument, separate from publicIds.
     */
    public final Optional<List<String>> ids;
    public final Optional<ArticleFormat> format;
    /**
     * Declared as a nullable Int and bound to the limit argument; when Absent, the variable is
     * left to the server's default.
     */
    public final Optional<Integer> limit;
    public final Optional<SortInput> sort;

    /**
     * Describes the response's selection tree to Apollo: a field named data of the Query type,
     * with no alias and the selection set held in NewsListSelections.newsListField. Both the type
     * and the selection list are passed through checkParameterNotNull before the CompiledField is
     * built.
     */
    @Override
    public final CompiledField rootField() {
        QueryType.Companion companion = QueryType.Companion;
        CompiledType type = QueryType.type;
        AppUtils.checkParameterNotNull(type, "type");
        EmptyList args = EmptyList.INSTANCE;
        NewsListSelections selections = NewsListSelections.INSTANCE;
        List<CompiledSelection> selections2 = NewsListSelections.newsListField;
        AppUtils.checkParameterNotNull(selections2, "selections");
        // The same empty list is passed in the condition and argument slots, so the root field
        // carries neither conditions nor arguments; the alias slot is null.
        return new CompiledField("data", type, null, args, args, selections2);
    }

    /**
     * The trailing defaults mask says which optional arguments the caller left out. Each such slot
     * is overwritten with Optional.Absent before validation, so whatever was passed there is
     * ignored. Example: defaults = 0x44 sets bits 0x4 and 0x40, so mainCategoryId and cursor
     * become Absent, while brand, slug and the rest keep the values passed in.
     */
    public MobileNewsListQuery(Rubric brand, Optional slug, Optional mainCategoryId, Optional categoryId, Optional breadCrumbId, Optional breadCrumbPath, Optional cursor, Optional publicIds, Optional ids, Optional format, Optional limit, Optional sort,
            int defaults) {
        // Each set bit marks an optional argument that falls back to absent
        if ((defaults & 2) != 0) {
            slug = Optional.Absent.INSTANCE;
        }
        // Bits double per optional argument in parameter order: 0x2 is slug, 0x4 mainCategoryId,
        // and so on up to 0x800 for sort.
        if ((defaults & 4) != 0) {
            mainCategoryId = Optional.Absent.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            categoryId = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x10) != 0) {
            breadCrumbId = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x20) != 0) {
            breadCrumbPath = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x40) != 0) {
            cursor = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x80) != 0) {
            publicIds = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x100) != 0) {
            ids = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x200) != 0) {
            format = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x400) != 0) {
            limit = Optional.Absent.INSTANCE;
        }
        if ((defaults & 0x800) != 0) {
            sort = Optional.Absent.INSTANCE;
        }
        // The checks run after the mask has been applied. An argument dropped through the mask
        // therefore reaches its check as Absent even if null was passed in its slot.
        AppUtils.checkParameterNotNull(brand, "brand");
        AppUtils.checkParameterNotNull(slug, "slug");
        AppUtils.checkParameterNotNull(mainCategoryId, "mainCategoryId");
        AppUtils.checkParameterNotNull(categoryId, "categoryId");
        AppUtils.checkParameterNotNull(breadCrumbId, "breadCrumbId");
        AppUtils.checkParameterNotNull(breadCrumbPath, "breadCrumbPath");
        AppUtils.checkParameterNotNull(cursor, "cursor");
        AppUtils.checkParameterNotNull(publicIds, "publicIds");
        AppUtils.checkParameterNotNull(ids, "ids");
        AppUtils.checkParameterNotNull(format, "format");
        AppUtils.checkParameterNotNull(limit, "limit");
        AppUtils.checkParameterNotNull(sort, "sort");
        // Fields are assigned only after all twelve checks, so a check that stops construction
        // leaves no partly filled instance.
        this.brand = brand;
        this.slug = slug;
        this.mainCategoryId = mainCategoryId;
        this.categoryId = categoryId;
        this.breadCrumbId = breadCrumbId;
        this.breadCrumbPath = breadCrumbPath;
        this.cursor = cursor;
        this.publicIds = publicIds;
        this.ids = ids;
        this.format = format;
        this.limit = limit;
        this.sort = sort;
    }

    /**
     * Apollo calls this while building the request. The work is handed to the shared
     * VariablesSerializer together with this query and the scalar adapters, and that serializer
     * writes the variables into jsonWriter.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        VariablesSerializer.INSTANCE.serializeVariables(jsonWriter, customScalarAdapters, this);
    }

    /**
     * Wraps the generated Data response adapter in an ObjectAdapter with buffering turned off. The
     * response JSON is then read field by field as it arrives, rather than first being collected
     * into a map.
     */
    @Override
    public final Adapter<Data> adapter() {
        MobileNewsListQuery_ResponseAdapter.Data adapter = MobileNewsListQuery_ResponseAdapter.Data.INSTANCE;
        return new ObjectAdapter<>(adapter, false);
    }

    /**
     * Returns a fixed operation id. Apollo can send it in place of document() for persisted
     * queries, so it is paired with this exact document text.
     */
    @Override
    public final String id() {
        return "461188c31be232cb4dc217241e128cf6807730b3d5ccb0466e5e897c04183143";
    }

    /**
     * Full GraphQL text sent to the server. Variable names differ from argument names in places:
     * $slug feeds tagSlug and $cursor feeds after. The articles field is aliased newsList, and
     * medias is selected three times under the aliases slideshows, pictures and videos with the
     * types Slideshow, Image and Video. These aliases are the names that Data.newsList and Item's
     * three media lists carry. Renaming an alias here means renaming the matching Data field and
     * its response adapter as well.
     */
    @Override
    public final String document() {
        return "query MobileNewsList($brand: BrandKey!, $slug: String, $mainCategoryId: String, $categoryId: String, $breadCrumbId: String, $breadCrumbPath: String, $cursor: String, $publicIds: [Int!], $ids: [String!], $format: ArticleFormat, $limit: Int, $sort: SortInput) { newsList: articles(brand: $brand, limit: $limit, tagSlug: $slug, mainCategoryId: $mainCategoryId, breadcrumbId: $breadCrumbId, breadcrumbPath: $breadCrumbPath, categoryId: $categoryId, format: $format, publicIds: $publicIds, ids: $ids, after: $cursor, sort: $sort) { edges { __typename ...NewsItemIndexed } } }  fragment UrlInfo on Url { publicId path(type: absolute) }  fragment Tag on Tag { id title slug }  fragment Category on Category { id title slug url { __typename ...UrlInfo } __typename }  fragment Slideshow on Media { title url }  fragment Picture on Media { url urlTemplate credit caption ratio }  fragment Video on Media { id title providerName caption }  fragment NewsItem on Article { id url { __typename ...UrlInfo } title publishedAt editedAt format qualifiers { id slug title } body { readingTime } tags { __typename ...Tag } category { __typename ...Category id } slideshows: medias(type: Slideshow) { __typename ...Slideshow } pictures: medias(type: Image) { __typename ...Picture } videos: medias(type: Video) { __typename ...Video } __typename }  fragment NewsItemIndexed on ArticleEdge { cursor item: node { __typename ...NewsItem id } }";
    }

    /**
     * Compares the twelve arguments in declaration order and returns false at the first
     * difference. brand is compared with ==, while the Optional fields go through
     * Intrinsics.areEqual, Kotlin's null-safe equals. Two queries built with equal arguments are
     * equal, consistent with hashCode.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileNewsListQuery)) {
            return false;
        }
        MobileNewsListQuery mobileNewsListQuery = (MobileNewsListQuery) o;
        if (this.brand != mobileNewsListQuery.brand) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, mobileNewsListQuery.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCategoryId, mobileNewsListQuery.mainCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, mobileNewsListQuery.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadCrumbId, mobileNewsListQuery.breadCrumbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadCrumbPath, mobileNewsListQuery.breadCrumbPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, mobileNewsListQuery.cursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicIds, mobileNewsListQuery.publicIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ids, mobileNewsListQuery.ids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, mobileNewsListQuery.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, mobileNewsListQuery.limit)) {
            return false;
        }
        return Intrinsics.areEqual(this.sort, mobileNewsListQuery.sort);
    }

    /**
     * Folds the twelve field hashes with the multiplier 31, from brand outward to sort: ((brand*31
     * + slug)*31 + mainCategoryId)*31 and so on, ending with + sort. With only two fields of
     * hashes 5 and 2, the result would be 5*31 + 2 = 157. Every field is dereferenced, which
     * relies on the constructor's non-null checks.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return this.sort.hashCode() + ((this.limit.hashCode() + ((this.format.hashCode() + ((this.ids.hashCode() + ((this.publicIds.hashCode() + ((this.cursor.hashCode() + ((this.breadCrumbPath.hashCode() + ((this.breadCrumbId.hashCode() + ((this.categoryId.hashCode() + ((this.mainCategoryId.hashCode() + ((this.slug.hashCode() + (this.brand.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Operation name; it matches the name after the query keyword in document().
     */
    @Override // graphql.request.Operation
    public final String name() {
        return "MobileNewsList";
    }

    /**
     * Lists every argument with its Optional wrapper in declaration order, so an Absent argument
     * and a present one print differently.
     */
    @Override // java.lang.Object
    public String toString() {
        Rubric brand = this.brand;
        Optional<String> slug = this.slug;
        Optional<String> mainCategoryId = this.mainCategoryId;
        Optional<String> categoryId = this.categoryId;
        Optional<String> breadCrumbId = this.breadCrumbId;
        Optional<String> breadCrumbPath = this.breadCrumbPath;
        Optional<String> cursor = this.cursor;
        Optional<List<Integer>> publicIds = this.publicIds;
        Optional<List<String>> ids = this.ids;
        Optional<ArticleFormat> format = this.format;
        Optional<Integer> limit = this.limit;
        Optional<SortInput> sort = this.sort;
        return "MobileNewsListQuery(brand=" + brand + ", slug=" + slug + ", mainCategoryId=" + mainCategoryId
                + ", categoryId=" + categoryId + ", breadCrumbId=" + breadCrumbId + ", breadCrumbPath="
                + breadCrumbPath + ", cursor=" + cursor + ", publicIds=" + publicIds + ", ids=" + ids
                + ", format=" + format + ", limit=" + limit + ", sort=" + sort + ")";
    }

    /**
     * Root of the parsed response. newsList is filled from the articles field aliased as newsList
     * in document(), and equality and hashing depend on it alone.
     */
    public static final class Data implements Query.Data {
        public final NewsList newsList;

        public Data(NewsList newsList) {
            this.newsList = newsList;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.newsList, ((Data) o).newsList);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.newsList.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Data(newsList=" + this.newsList + ")";
        }

        /**
         * Holds the edges selected under newsList. Equality and hash delegate to the list, so two
         * NewsList objects are equal when their edges are equal element by element, in the same
         * order.
         */
        public static final class NewsList {
            public final List<Edge> edges;

            public NewsList(List<Edge> edges) {
                this.edges = edges;
            }

            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NewsList)) {
                    return false;
                }
                return Intrinsics.areEqual(this.edges, ((NewsList) o).edges);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.edges.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return "NewsList(edges=" + this.edges + ")";
            }

            /**
             * One edge built from the NewsItemIndexed fragment. It pairs the cursor string, which
             * can be passed back as the query's cursor argument, with the node selected under the
             * alias item. It implements EdgeFields, so code written against that fragment can read
             * it.
             */
            public static final class Edge implements EdgeFields {
                public final Item item;

                public final String __typename;
                public final String cursor;

                /**
                 * Seeds with __typename's hash times 31 and mixes in cursor through
                 * HashUtils.combine with the multiplier 31. It then adds item's hash; __typename
                 * and item are dereferenced without a null test.
                 */
                @Override // java.lang.Object
                public int hashCode() {
                    int hash = HashUtils.combine(this.cursor, this.__typename.hashCode() * 31, 31);
                    return this.item.hashCode() + hash;
                }

                /**
                 * Text is built from the __typename and cursor labels first, then item through its
                 * own toString, and ends with a closing parenthesis.
                 */
                @Override // java.lang.Object
                public String toString() {
                    String typename = this.__typename;
                    String cursor = this.cursor;
                    Item item = this.item;
                    StringBuilder builder = ObjectPrinter.startBuilder("Edge(__typename=", typename, ", cursor=", cursor, ", item=");
                    builder.append(item);
                    builder.append(")");
                    return builder.toString();
                }

                @Override // app.news.fragment.EdgeFields
                public String getCursor() {
                    return this.cursor;
                }

                /**
                 * Returns the concrete Item under the fragment's EdgeFields.Item type; no copy is
                 * made.
                 */
                @Override // app.news.fragment.EdgeFields
                public EdgeFields.Item getItem() {
                    return this.item;
                }

                /**
                 * Arguments come in the order __typename, cursor, item, which differs from the
                 * field declaration order.
                 */
                public Edge(String __typename, String cursor, Item item) {
                    this.__typename = __typename;
                    this.cursor = cursor;
                    this.item = item;
                }

                /**
                 * Compares __typename, cursor and item in that order with Intrinsics.areEqual, the
                 * same three fields that hashCode uses.
                 */
                @Override // java.lang.Object
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Edge)) {
                        return false;
                    }
                    Edge edge = (Edge) o;
                    if (!Intrinsics.areEqual(this.__typename, edge.__typename)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.cursor, edge.cursor)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.item, edge.item);
                }

                /**
                 * Article node holding the fields of the NewsItem fragment. It implements both
                 * ItemFields and EdgeFields.Item, so a single object serves both the edge view and
                 * the article view.
                 */
                public static final class Item implements ItemFields, EdgeFields.Item {
                    public final Category category;
                    public final Instant editedAt;
                    public final ArticleFormat format;
                    public final String id;
                    public final List<Picture> pictures;
                    public final List<Video> videos;

                    /**
                     * The only Item field that hashCode dereferences without a null test.
                     */
                    public final String __typename;
                    public final Body body;
                    public final Instant publishedAt;
                    public final List<Qualifier> qualifiers;
                    public final List<Slideshow> slideshows;
                    public final List<Tag> tags;
                    public final String title;
                    public final Url url;

                    /**
                     * Starts from __typename's hash times 31, combined with id through
                     * HashUtils.combine. For each of the next eleven fields it adds that field's
                     * hash, or 0 when null, and multiplies by 31. The last field, videos, is added
                     * without a final multiply. If every field after id is null, the tail only
                     * multiplies the running value by 31 eleven times.
                     */
                    @Override // java.lang.Object
                    public int hashCode() {
                        int hash = HashUtils.combine(this.id, this.__typename.hashCode() * 31, 31);
                        hash = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
                        hash = (hash + (this.title == null ? 0 : this.title.hashCode())) * 31;
                        hash = (hash + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
                        hash = (hash + (this.editedAt == null ? 0 : this.editedAt.hashCode())) * 31;
                        hash = (hash + (this.format == null ? 0 : this.format.hashCode())) * 31;
                        hash = (hash + (this.qualifiers == null ? 0 : this.qualifiers.hashCode())) * 31;
                        hash = (hash + (this.body == null ? 0 : this.body.hashCode())) * 31;
                        hash = (hash + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
                        hash = (hash + (this.category == null ? 0 : this.category.hashCode())) * 31;
                        hash = (hash + (this.slideshows == null ? 0 : this.slideshows.hashCode())) * 31;
                        hash = (hash + (this.pictures == null ? 0 : this.pictures.hashCode())) * 31;
                        return hash + (this.videos == null ? 0 : this.videos.hashCode());
                    }

                    /**
                     * Emits fields in constructor order rather than declaration order: __typename,
                     * id, url, title, publishedAt, editedAt, format, qualifiers, body, tags,
                     * category, then slideshows, pictures and videos.
                     */
                    @Override // java.lang.Object
                    public String toString() {
                        String typename = this.__typename;
                        String id = this.id;
                        Url url = this.url;
                        String title = this.title;
                        Instant publishedAt = this.publishedAt;
                        Instant editedAt = this.editedAt;
                        ArticleFormat format = this.format;
                        List<Qualifier> qualifiers = this.qualifiers;
                        Body body = this.body;
                        List<Tag> tags = this.tags;
                        Category category = this.category;
                        List<Slideshow> slideshows = this.slideshows;
                        List<Picture> pictures = this.pictures;
                        List<Video> videos = this.videos;
                        StringBuilder builder = ObjectPrinter.startBuilder("Item(__typename=", typename, ", id=", id, ", url=");
                        builder.append(url);
                        builder.append(", title=");
                        builder.append(title);
                        builder.append(", publishedAt=");
                        builder.append(publishedAt);
                        builder.append(", editedAt=");
                        builder.append(editedAt);
                        builder.append(", format=");
                        builder.append(format);
                        builder.append(", qualifiers=");
                        builder.append(qualifiers);
                        builder.append(", body=");
                        builder.append(body);
                        builder.append(", tags=");
                        builder.append(tags);
                        builder.append(", category=");
                        builder.append(category);
                        builder.append(", slideshows=");
                        builder.append(slideshows);
                        builder.append(", pictures=");
                        builder.append(pictures);
                        builder.append(", videos=");
                        builder.append(videos);
                        builder.append(")");
                        return builder.toString();
                    }

                    /**
                     * The getters below expose the stored fields through the ItemFields types.
                     * getUrl and getCategory return the nested Url and Category classes widened to
                     * ItemFields.Url and ItemFields.Category.
                     */
                    @Override // app.news.fragment.ItemFields
                    public ItemFields.Url getUrl() {
                        return this.url;
                    }

                    @Override // app.news.fragment.ItemFields
                    public Instant getPublishedAt() {
                        return this.publishedAt;
                    }

                    /**
                     * Each media getter returns the list stored in the field itself, filled from
                     * the matching aliased medias selection.
                     */
                    @Override // app.news.fragment.ItemFields
                    public List<Picture> getPictures() {
                        return this.pictures;
                    }

                    @Override // app.news.fragment.ItemFields
                    public List<Slideshow> getSlideshows() {
                        return this.slideshows;
                    }

                    @Override // app.news.fragment.ItemFields
                    public List<Video> getVideos() {
                        return this.videos;
                    }

                    @Override // app.news.fragment.ItemFields
                    public List<Tag> getTags() {
                        return this.tags;
                    }

                    @Override // app.news.fragment.ItemFields
                    public Instant getEditedAt() {
                        return this.editedAt;
                    }

                    @Override // app.news.fragment.ItemFields
                    public ItemFields.Category getCategory() {
                        return this.category;
                    }

                    @Override // app.news.fragment.ItemFields
                    public String getId() {
                        return this.id;
                    }

                    @Override // app.news.fragment.ItemFields
                    public String getTitle() {
                        return this.title;
                    }

                    @Override // app.news.fragment.ItemFields
                    public ItemFields.Body getBody() {
                        return this.body;
                    }

                    @Override // app.news.fragment.ItemFields
                    public ArticleFormat getFormat() {
                        return this.format;
                    }

                    @Override // app.news.fragment.ItemFields
                    public List<Qualifier> getQualifiers() {
                        return this.qualifiers;
                    }

                    /**
                     * Fourteen arguments in the order of the NewsItem fragment's selection, except
                     * that __typename comes first here. Each argument goes to the field of the
                     * same name.
                     */
                    public Item(String __typename, String id, Url url, String title, Instant publishedAt, Instant editedAt, ArticleFormat format, List<Qualifier> qualifiers, Body body, List<Tag> tags, Category category, List<Slideshow> slideshows, List<Picture> pictures, List<Video> videos) {
                        this.__typename = __typename;
                        this.id = id;
                        this.url = url;
                        this.title = title;
                        this.publishedAt = publishedAt;
                        this.editedAt = editedAt;
                        this.format = format;
                        this.qualifiers = qualifiers;
                        this.body = body;
                        this.tags = tags;
                        this.category = category;
                        this.slideshows = slideshows;
                        this.pictures = pictures;
                        this.videos = videos;
                    }

                    /**
                     * Checks fields in constructor order and stops at the first mismatch. format
                     * is compared with != while all other fields go through Intrinsics.areEqual.
                     */
                    @Override // java.lang.Object
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof Edge.Item)) {
                            return false;
                        }
                        Edge.Item item = (Edge.Item) o;
                        if (!Intrinsics.areEqual(this.__typename, item.__typename)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.id, item.id)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.url, item.url)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.title, item.title)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.publishedAt, item.publishedAt)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.editedAt, item.editedAt)) {
                            return false;
                        }
                        if (this.format != item.format) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.qualifiers, item.qualifiers)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.body, item.body)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.tags, item.tags)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.category, item.category)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.slideshows, item.slideshows)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.pictures, item.pictures)) {
                            return false;
                        }
                        return Intrinsics.areEqual(this.videos, item.videos);
                    }

                    /**
                     * Url selected under an article through the UrlInfo fragment, holding publicId
                     * and the path requested with type absolute.
                     */
                    public static final class Url implements ItemFields.Url {
                        public final String path;
                        public final String publicId;

                        public final String __typename;

                        /**
                         * __typename is dereferenced directly, while publicId and path count as 0
                         * when null. Example: with __typename hash T, publicId null and path "a"
                         * (hash 97), the result is (T*31 + 0)*31 + 97.
                         */
                        public int hashCode() {
                            int hash = this.__typename.hashCode() * 31;
                            String publicId = this.publicId;
                            int i = 0;
                            int hashCode = (hash + (publicId == null ? 0 : publicId.hashCode())) * 31;
                            String path = this.path;
                            if (path != null) {
                                i = path.hashCode();
                            }
                            return hashCode + i;
                        }

                        /**
                         * Text is assembled from the label pieces shown, in the order __typename,
                         * publicId, path.
                         */
                        public String toString() {
                            String typename = this.__typename;
                            String publicId = this.publicId;
                            String path = this.path;
                            return PrinterHelper.end(ObjectPrinter.startBuilder("Url(__typename=", typename, ", publicId=", publicId, ", path="), path, ")");
                        }

                        @Override // app.news.fragment.ItemFields.Url
                        public String getPath() {
                            return this.path;
                        }

                        @Override // app.news.fragment.ItemFields.Url
                        public String getPublicId() {
                            return this.publicId;
                        }

                        /**
                         * Arguments come in the order __typename, publicId, path, which differs
                         * from the field declaration order.
                         */
                        public Url(String __typename, String publicId, String path) {
                            this.__typename = __typename;
                            this.publicId = publicId;
                            this.path = path;
                        }

                        /**
                         * Compares the same three fields that hashCode uses, null-safely, in the
                         * order __typename, publicId, path.
                         */
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Url)) {
                                return false;
                            }
                            Url url = (Url) o;
                            if (!Intrinsics.areEqual(this.__typename, url.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.publicId, url.publicId)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.path, url.path);
                        }
                    }

                    /**
                     * Qualifier selected inline in NewsItem with id, slug and title. No __typename
                     * is selected for it in document(), so this class has none and its hash starts
                     * from id.
                     */
                    public static final class Qualifier implements ItemFields.Qualifier {
                        public final String id;
                        public final String slug;
                        public final String title;

                        /**
                         * All three fields may be null and count as 0. Example: id null, slug "a"
                         * (hash 97) and title null give (0*31 + 97)*31 + 0 = 3007.
                         */
                        public int hashCode() {
                            String id = this.id;
                            int i = 0;
                            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
                            String slug = this.slug;
                            int hashCode2 = (hashCode + (slug == null ? 0 : slug.hashCode())) * 31;
                            String title = this.title;
                            if (title != null) {
                                i = title.hashCode();
                            }
                            return hashCode2 + i;
                        }

                        public String toString() {
                            String id = this.id;
                            String slug = this.slug;
                            String title = this.title;
                            return PrinterHelper.end(ObjectPrinter.startBuilder("Qualifier(id=", id, ", slug=", slug, ", title="), title, ")");
                        }

                        @Override // app.news.fragment.ItemFields.Qualifier
                        public String getSlug() {
                            return this.slug;
                        }

                        /**
                         * Arguments come in the same order as the inline selection in document():
                         * id, slug, title.
                         */
                        public Qualifier(String id, String slug, String title) {
                            this.id = id;
                            this.slug = slug;
                            this.title = title;
                        }

                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Qualifier)) {
                                return false;
                            }
                            Qualifier qualifier = (Qualifier) o;
                            if (!Intrinsics.areEqual(this.id, qualifier.id)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.slug, qualifier.slug)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.title, qualifier.title);
                        }
                    }

                    /**
                     * Wraps the article body's readingTime, a nullable Double. hashCode and equals
                     * depend on that one value, and a null hashes to 0.
                     */
                    public static final class Body implements ItemFields.Body {
                        public final Double readingTime;

                        public int hashCode() {
                            Double d = this.readingTime;
                            return d == null ? 0 : d.hashCode();
                        }

                        public String toString() {
                            return "Body(readingTime=" + this.readingTime + ")";
                        }

                        @Override // app.news.fragment.ItemFields.Body
                        public Double getReadingTime() {
                            return this.readingTime;
                        }

                        public Body(Double d) {
                            this.readingTime = d;
                        }

                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Body)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.readingTime, ((Body) o).readingTime);
                        }
                    }

                    /**
                     * Tag built from the Tag fragment. It implements both TagFields and
                     * ItemFields.Tag, so the same object is returned through either view.
                     */
                    public static final class Tag implements TagFields, ItemFields.Tag {

                        public final String __typename;
                        public final String id;
                        public final String slug;
                        public final String title;

                        /**
                         * Hash order is __typename, id, title, slug, matching the constructor
                         * rather than the field declarations. Only __typename is dereferenced
                         * without a null test.
                         */
                        public int hashCode() {
                            int hashCode = this.__typename.hashCode() * 31;
                            String id = this.id;
                            int i = 0;
                            int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
                            String title = this.title;
                            int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
                            String slug = this.slug;
                            if (slug != null) {
                                i = slug.hashCode();
                            }
                            return hashCode3 + i;
                        }

                        /**
                         * Text lists __typename, id, title and slug in that order.
                         */
                        public String toString() {
                            String typename = this.__typename;
                            String id = this.id;
                            String title = this.title;
                            return PrinterHelper.finish(ObjectPrinter.startBuilder("Tag(__typename=", typename, ", id=", id, ", title="), title, ", slug=", this.slug, ")");
                        }

                        @Override // app.news.fragment.TagFields
                        public String getId() {
                            return this.id;
                        }

                        @Override // app.news.fragment.TagFields
                        public String getSlug() {
                            return this.slug;
                        }

                        @Override // app.news.fragment.TagFields
                        public String getTitle() {
                            return this.title;
                        }

                        /**
                         * Takes title before slug, the order of the Tag fragment rather than of
                         * the field declarations. Both are Strings, so swapped arguments would
                         * compile and mix the two values.
                         */
                        public Tag(String __typename, String id, String title, String slug) {
                            this.__typename = __typename;
                            this.id = id;
                            this.title = title;
                            this.slug = slug;
                        }

                        /**
                         * Compares __typename, id, title and slug in the same order as hashCode.
                         */
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Tag)) {
                                return false;
                            }
                            Tag tag = (Tag) o;
                            if (!Intrinsics.areEqual(this.__typename, tag.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.id, tag.id)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.title, tag.title)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.slug, tag.slug);
                        }
                    }

                    /**
                     * Article category built from the Category fragment: id, title, slug and a
                     * nested url. The url uses the separate CategoryUrl class rather than
                     * Item.Url.
                     */
                    public static final class Category implements ItemFields.Category {
                        public final String id;
                        public final String slug;
                        public final CategoryUrl url;

                        public final String __typename;
                        public final String title;

                        /**
                         * Seeds with __typename's hash times 31, combined with id through
                         * HashUtils.combine. Title, slug and url are then folded in with the
                         * multiplier 31, each counting as 0 when null.
                         */
                        public int hashCode() {
                            int hash = HashUtils.combine(this.id, this.__typename.hashCode() * 31, 31);
                            String title = this.title;
                            int i = 0;
                            int hashCode = (hash + (title == null ? 0 : title.hashCode())) * 31;
                            String slug = this.slug;
                            int hashCode2 = (hashCode + (slug == null ? 0 : slug.hashCode())) * 31;
                            CategoryUrl categoryUrl = this.url;
                            if (categoryUrl != null) {
                                i = categoryUrl.hashCode();
                            }
                            return hashCode2 + i;
                        }

                        /**
                         * Text lists __typename, id, title, slug and url, with url printed through
                         * CategoryUrl's own toString.
                         */
                        public String toString() {
                            String typename = this.__typename;
                            String id = this.id;
                            String title = this.title;
                            String slug = this.slug;
                            CategoryUrl categoryUrl = this.url;
                            StringBuilder builder = ObjectPrinter.startBuilder("Category(__typename=", typename, ", id=", id, ", title=");
                            PrinterHelper.append(builder, title, ", slug=", slug, ", url=");
                            builder.append(categoryUrl);
                            builder.append(")");
                            return builder.toString();
                        }

                        @Override // app.news.fragment.ItemFields.Category
                        public String getId() {
                            return this.id;
                        }

                        /**
                         * Arguments come in the order __typename, id, title, slug, url; the last
                         * one is stored in the url field.
                         */
                        public Category(String __typename, String id, String title, String slug, CategoryUrl categoryUrl) {
                            this.__typename = __typename;
                            this.id = id;
                            this.title = title;
                            this.slug = slug;
                            this.url = categoryUrl;
                        }

                        /**
                         * Compares the five fields in constructor order; url equality delegates to
                         * CategoryUrl.equals.
                         */
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Category)) {
                                return false;
                            }
                            Category category = (Category) o;
                            if (!Intrinsics.areEqual(this.__typename, category.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.id, category.id)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.title, category.title)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.slug, category.slug)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.url, category.url);
                        }

                        /**
                         * Same shape as Item.Url, with publicId and the absolute path from
                         * UrlInfo, but a distinct class. An Item.Url and a CategoryUrl with equal
                         * fields are not equal, because each equals accepts only its own class.
                         */
                        public static final class CategoryUrl {
                            public final String path;
                            public final String publicId;

                            public final String __typename;

                            /**
                             * Same fold as Item.Url: __typename's hash times 31, plus publicId (0
                             * when null), times 31, plus path (0 when null).
                             */
                            public int hashCode() {
                                int hash = this.__typename.hashCode() * 31;
                                String publicId = this.publicId;
                                int i = 0;
                                int hashCode = (hash + (publicId == null ? 0 : publicId.hashCode())) * 31;
                                String path = this.path;
                                if (path != null) {
                                    i = path.hashCode();
                                }
                                return hashCode + i;
                            }

                            /**
                             * Its text starts with the same Url( label as Item.Url, so printed
                             * output alone does not tell the two apart.
                             */
                            public String toString() {
                                String typename = this.__typename;
                                String publicId = this.publicId;
                                String path = this.path;
                                return PrinterHelper.end(ObjectPrinter.startBuilder("Url(__typename=", typename, ", publicId=", publicId, ", path="), path, ")");
                            }

                            /**
                             * Arguments come in the order __typename, publicId, path, as in
                             * Item.Url.
                             */
                            public CategoryUrl(String __typename, String publicId, String path) {
                                this.__typename = __typename;
                                this.publicId = publicId;
                                this.path = path;
                            }

                            public boolean equals(Object o) {
                                if (this == o) {
                                    return true;
                                }
                                if (!(o instanceof CategoryUrl)) {
                                    return false;
                                }
                                CategoryUrl categoryUrl = (CategoryUrl) o;
                                if (!Intrinsics.areEqual(this.__typename, categoryUrl.__typename)) {
                                    return false;
                                }
                                if (!Intrinsics.areEqual(this.publicId, categoryUrl.publicId)) {
                                    return false;
                                }
                                return Intrinsics.areEqual(this.path, categoryUrl.path);
                            }
                        }
                    }

                    /**
                     * Media entry selected with type Slideshow, keeping its title and url.
                     */
                    public static final class Slideshow implements ItemFields.Slideshow {

                        public final String __typename;
                        public final String title;
                        public final String url;

                        /**
                         * Folds __typename, then title and url, with the multiplier 31; a null
                         * title or url counts as 0.
                         */
                        public int hashCode() {
                            int hashCode = this.__typename.hashCode() * 31;
                            String title = this.title;
                            int i = 0;
                            int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
                            String url = this.url;
                            if (url != null) {
                                i = url.hashCode();
                            }
                            return hashCode2 + i;
                        }

                        public String toString() {
                            String typename = this.__typename;
                            String title = this.title;
                            String url = this.url;
                            return PrinterHelper.end(ObjectPrinter.startBuilder("Slideshow(__typename=", typename, ", title=", title, ", url="), url, ")");
                        }

                        @Override // app.news.fragment.ItemFields.Slideshow
                        public String getUrl() {
                            return this.url;
                        }

                        /**
                         * Arguments come in the order __typename, title, url.
                         */
                        public Slideshow(String __typename, String title, String url) {
                            this.__typename = __typename;
                            this.title = title;
                            this.url = url;
                        }

                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Slideshow)) {
                                return false;
                            }
                            Slideshow slideshow = (Slideshow) o;
                            if (!Intrinsics.areEqual(this.__typename, slideshow.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.title, slideshow.title)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.url, slideshow.url);
                        }
                    }

                    /**
                     * Media entry selected with type Image, holding url, urlTemplate, credit,
                     * caption and a nullable Double ratio.
                     */
                    public static final class Picture implements ItemFields.Picture {
                        public final String caption;
                        public final String credit;
                        public final Double ratio;

                        public final String __typename;
                        public final String url;
                        public final String urlTemplate;

                        /**
                         * Hash order is __typename, url, urlTemplate, credit, caption, ratio,
                         * matching the constructor. Each field after __typename counts as 0 when
                         * null.
                         */
                        public int hashCode() {
                            int hashCode = this.__typename.hashCode() * 31;
                            String url = this.url;
                            int i = 0;
                            int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
                            String urlTemplate = this.urlTemplate;
                            int hashCode3 = (hashCode2 + (urlTemplate == null ? 0 : urlTemplate.hashCode())) * 31;
                            String credit = this.credit;
                            int hashCode4 = (hashCode3 + (credit == null ? 0 : credit.hashCode())) * 31;
                            String caption = this.caption;
                            int hashCode5 = (hashCode4 + (caption == null ? 0 : caption.hashCode())) * 31;
                            Double d = this.ratio;
                            if (d != null) {
                                i = d.hashCode();
                            }
                            return hashCode5 + i;
                        }

                        /**
                         * Text lists the six fields in constructor order, ending with ratio
                         * printed through StringBuilder.append.
                         */
                        public String toString() {
                            String typename = this.__typename;
                            String url = this.url;
                            String urlTemplate = this.urlTemplate;
                            String credit = this.credit;
                            String caption = this.caption;
                            Double d = this.ratio;
                            StringBuilder builder = ObjectPrinter.startBuilder("Picture(__typename=", typename, ", url=", url, ", urlTemplate=");
                            PrinterHelper.append(builder, urlTemplate, ", credit=", credit, ", caption=");
                            builder.append(caption);
                            builder.append(", ratio=");
                            builder.append(d);
                            builder.append(")");
                            return builder.toString();
                        }

                        @Override // app.news.fragment.ItemFields.Picture
                        public String getUrl() {
                            return this.url;
                        }

                        @Override // app.news.fragment.ItemFields.Picture
                        public String getUrlTemplate() {
                            return this.urlTemplate;
                        }

                        /**
                         * The last argument, d, becomes ratio; the other arguments follow the
                         * Picture fragment's order after __typename.
                         */
                        public Picture(String __typename, String url, String urlTemplate, String credit, String caption, Double d) {
                            this.__typename = __typename;
                            this.url = url;
                            this.urlTemplate = urlTemplate;
                            this.credit = credit;
                            this.caption = caption;
                            this.ratio = d;
                        }

                        /**
                         * Compares the six fields in constructor order and stops at the first
                         * mismatch.
                         */
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Picture)) {
                                return false;
                            }
                            Picture picture = (Picture) o;
                            if (!Intrinsics.areEqual(this.__typename, picture.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.url, picture.url)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.urlTemplate, picture.urlTemplate)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.credit, picture.credit)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.caption, picture.caption)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.ratio, picture.ratio);
                        }
                    }

                    /**
                     * Media entry selected with type Video. It implements VideoFields only and
                     * exposes id, title, providerName and caption through getters.
                     */
                    public static final class Video implements VideoFields {
                        public final String caption;
                        public final String id;
                        public final String providerName;

                        public final String __typename;
                        public final String title;

                        /**
                         * Hash order is __typename, id, title, providerName, caption, with each
                         * field after __typename counting as 0 when null.
                         */
                        public int hashCode() {
                            int hash = this.__typename.hashCode() * 31;
                            String id = this.id;
                            int i = 0;
                            int hashCode = (hash + (id == null ? 0 : id.hashCode())) * 31;
                            String title = this.title;
                            int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
                            String providerName = this.providerName;
                            int hashCode3 = (hashCode2 + (providerName == null ? 0 : providerName.hashCode())) * 31;
                            String caption = this.caption;
                            if (caption != null) {
                                i = caption.hashCode();
                            }
                            return hashCode3 + i;
                        }

                        public String toString() {
                            String typename = this.__typename;
                            String id = this.id;
                            String title = this.title;
                            String providerName = this.providerName;
                            String caption = this.caption;
                            StringBuilder builder = ObjectPrinter.startBuilder("Video(__typename=", typename, ", id=", id, ", title=");
                            PrinterHelper.append(builder, title, ", providerName=", providerName, ", caption=");
                            return PrinterHelper.end(builder, caption, ")");
                        }

                        @Override // app.news.fragment.VideoFields
                        public String getCaption() {
                            return this.caption;
                        }

                        @Override // app.news.fragment.VideoFields
                        public String getProviderName() {
                            return this.providerName;
                        }

                        @Override // app.news.fragment.VideoFields
                        public String getId() {
                            return this.id;
                        }

                        @Override // app.news.fragment.VideoFields
                        public String getTitle() {
                            return this.title;
                        }

                        /**
                         * Arguments come in the order __typename, id, title, providerName,
                         * caption, the Video fragment's order with __typename in front.
                         */
                        public Video(String __typename, String id, String title, String providerName, String caption) {
                            this.__typename = __typename;
                            this.id = id;
                            this.title = title;
                            this.providerName = providerName;
                            this.caption = caption;
                        }

                        /**
                         * Compares the five fields in constructor order with Intrinsics.areEqual,
                         * the same fields that hashCode uses.
                         */
                        public boolean equals(Object o) {
                            if (this == o) {
                                return true;
                            }
                            if (!(o instanceof Video)) {
                                return false;
                            }
                            Video video = (Video) o;
                            if (!Intrinsics.areEqual(this.__typename, video.__typename)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.id, video.id)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.title, video.title)) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(this.providerName, video.providerName)) {
                                return false;
                            }
                            return Intrinsics.areEqual(this.caption, video.caption);
                        }
                    }
                }
            }
        }
    }
}
