/*
 * Describes one GraphQL operation that fetches a single article by a required brand plus an id, a
 * public id or a path, and holds the typed tree its response is read into. The query object
 * carries the four variables and hands variable writing to ResultDialog.INSTANCE.serialize. It
 * also gives Apollo the document text, a fixed operation id, a root field built from
 * NewsDetailSelections.newsDetailField and an adapter from MobileNewsDetailQuery_ResponseAdapter
 * that produces a Data. Data wraps one nullable NewsDetail, whose nested classes mirror each
 * sub-selection and implement the matching fragment interfaces so callers can read results through
 * those types. Every class has only final fields and builds equality, hashing and toString from
 * them.
 */
package app.home.query;

import app.home.query.adapter.MobileNewsDetailQuery_ResponseAdapter;
import app.graphql.type.ArticleFormat;
import app.graphql.type.QueryType;
import app.graphql.type.Rubric;
import app.news.query.NewsDetailSelections;
import app.utils.ResultDialog;
import kotlinx.datetime.Instant;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledSelection;
import fragment.NewsDetailFragment;
import fragment.QualifierFragments;
import fragment.TagFragment;
import fragment.Video;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import util.HashUtils;

/**
 * Query value keyed by a required brand and three Optional lookup keys. The document passes all
 * three keys to the article field, and nothing in this class chooses between them. Two instances
 * with the same four values are equal and hash alike, so a query can be compared with or stand in
 * for another one built from the same input.
 */
public final class MobileNewsDetailQuery implements Query<MobileNewsDetailQuery.Data> {
    /**
     * Required brand, sent as the non-null $brand variable of type BrandKey!; the constructor
     * rejects null here.
     */
    public final Rubric brand;
    /**
     * Each of id, publicId and path is an Apollo Optional that the constructor stores without a
     * null check; hashCode calls hashCode on all three, so each must be a non-null Optional.
     */
    public final Optional<String> id;
    /**
     * Typed Integer to match the $publicId: Int variable, while the Url types in the response keep
     * publicId as a String, so comparing a request key with a response value needs a conversion.
     */
    public final Optional<Integer> publicId;
    /**
     * Sent as $path, which the document passes to the article field's url argument; no argument of
     * that field is named path.
     */
    public final Optional<String> path;

    public MobileNewsDetailQuery(
            Rubric brand,
            @NotNull Optional<String> id,
            @NotNull Optional<Integer> publicId,
            @NotNull Optional<String> path
    ) {
        // Only brand is checked here. The Kotlin intrinsic throws at once, naming the parameter,
        // so a query without a brand fails at construction rather than later during serialization.
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.brand = brand;
        this.id = id;
        this.publicId = publicId;
        this.path = path;
    }

    // Writes the query variables.
    @Override
    public final void serializeVariables(@NotNull com.apollographql.apollo3.api.json.JsonWriter writer, @NotNull com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Only customScalarAdapters is checked; writer is passed on as received.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The actual writing of variables happens in ResultDialog.INSTANCE.serialize, which
        // receives the writer, the adapters and this whole query.
        ResultDialog.INSTANCE.serialize(writer, customScalarAdapters, this);
    }

    // Adapter that reads the response data.
    @Override
    public final com.apollographql.apollo3.api.Adapter<MobileNewsDetailQuery.Data> adapter() {
        // Singleton that reads the data object of a response and builds a Data from it; the
        // ObjectAdapter wrapper lets Apollo use it as an object-typed adapter, and the false flag
        // leaves its buffering option off.
        MobileNewsDetailQuery_ResponseAdapter.Data newsDetailQueryAdapter = MobileNewsDetailQuery_ResponseAdapter.Data.INSTANCE;
        return new ObjectAdapter<>(newsDetailQueryAdapter, false);
    }

    // Operation id of the query.
    @Override
    public final String id() {
        // Constant returned unchanged on every call; it is a separate literal from the document
        // text, so editing document() does not change it.
        return "a316cc0857661f742e7067a5ea49f5c4a0348128e0c9e9781c00e2d5b847337f";
    }

    // Query document.
    @Override
    public final String document() {
        // The article field is aliased newsDetail, which is why Data exposes newsDetail.
        // NewsDetail spreads NewsItem and then adds lead, authors, body and source; since NewsItem
        // also selects body { readingTime }, the two body selections merge, so Body holds
        // readingTime together with __typename and the HtmlContent default. The medias field is
        // asked three times under the aliases slideshows, pictures and videos with different type
        // arguments, filling three separate lists. UrlInfo asks path with type: absolute, which
        // applies to both Url and CategoryUrl.
        return "query MobileNewsDetail($brand: BrandKey!, $id: String, $publicId: Int, $path: String) { newsDetail: article(brand: $brand, id: $id, publicId: $publicId, url: $path) { __typename ...NewsDetail id } }  fragment UrlInfo on Url { publicId path(type: absolute) }  fragment Tag on Tag { id title slug }  fragment Category on Category { id title slug url { __typename ...UrlInfo } __typename }  fragment Slideshow on Media { title url }  fragment Picture on Media { url urlTemplate credit caption ratio }  fragment Video on Media { id title providerName caption }  fragment NewsItem on Article { id url { __typename ...UrlInfo } title publishedAt editedAt format qualifiers { id slug title } body { readingTime } tags { __typename ...Tag } category { __typename ...Category id } slideshows: medias(type: Slideshow) { __typename ...Slideshow } pictures: medias(type: Image) { __typename ...Picture } videos: medias(type: Video) { __typename ...Video } __typename }  fragment HtmlContent on DraftToHtml { readingTime default { html scripts } }  fragment Author on Author { id name firstName lastName avatarUrl __typename }  fragment Source on ArticleSource { id title }  fragment NewsDetail on Article { __typename ...NewsItem lead { __typename ...HtmlContent } authors { __typename ...Author id } body { __typename ...HtmlContent } source { __typename ...Source } id }";
    }

    // Root field with the selections of the query.
    @Override
    public final CompiledField rootField() {
        QueryType.Companion companion = QueryType.Companion;
        // The query root type; the check just below throws if it is null before the CompiledField
        // is built.
        ObjectType type = QueryType.type;
        Intrinsics.checkNotNullParameter(type, "type");
        EmptyList emptyList = EmptyList.INSTANCE;
        NewsDetailSelections selectionsHolder = NewsDetailSelections.INSTANCE;
        // Child selections of the root, shared from NewsDetailSelections rather than built here;
        // the check below throws if the shared list is null.
        List<CompiledSelection> newsDetailField = NewsDetailSelections.newsDetailField;
        Intrinsics.checkNotNullParameter(newsDetailField, "selections");
        // Root named data of the query type, with a null alias, two empty lists for conditions and
        // arguments, and the shared selections as children.
        return new CompiledField("data", type, (String) null, emptyList, emptyList, newsDetailField);
    }

    /**
     * Equality over all four variables: brand by reference, the three Optionals by
     * Intrinsics.areEqual, which is null-aware equals. Checks stop at the first field that
     * differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MobileNewsDetailQuery)) {
            return false;
        } else {
            MobileNewsDetailQuery other = (MobileNewsDetailQuery) o;
            if (this.brand != other.brand) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicId, other.publicId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.path, other.path);
            }
        }
    }

    /**
     * Standard fold with multiplier 31 in the order brand, id, publicId, path; with hashes b, i, p
     * and q it gives ((b*31 + i)*31 + p)*31 + q, wrapping silently on int overflow. No field here
     * is null-guarded.
     */
    @Override
    public final int hashCode() {
        return (((this.brand.hashCode() * 31 + this.id.hashCode()) * 31 + this.publicId.hashCode()) * 31) + this.path.hashCode();
    }

    /**
     * Operation name, identical to the name written after the query keyword in document().
     */
    @Override
    public final String name() {
        return "MobileNewsDetail";
    }

    /**
     * Prints the four variables in declaration order; each Optional prints through its own
     * toString.
     */
    @NotNull
    public final String toString() {
        Rubric brand = this.brand;
        Optional<String> id = this.id;
        Optional<Integer> publicId = this.publicId;
        Optional<String> path = this.path;
        return "MobileNewsDetailQuery(brand=" + brand + ", id=" + id + ", publicId=" + publicId + ", path=" + path + ")";
    }

    /**
     * Root of the parsed response, built by the response adapter; its only field is the aliased
     * newsDetail result.
     */
    public static final class Data implements Query.Data {
        /**
         * May be null; equals, hashCode and toString of Data all accept a null value here.
         */
        public final MobileNewsDetailQuery.Data.NewsDetail newsDetail;

        public Data(MobileNewsDetailQuery.Data.NewsDetail newsDetail) {
            this.newsDetail = newsDetail;
        }

        /**
         * Two Data values match when both newsDetail values are null or when their trees match
         * field by field through NewsDetail.equals.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MobileNewsDetailQuery.Data)) {
                return false;
            } else {
                MobileNewsDetailQuery.Data other = (MobileNewsDetailQuery.Data) o;
                return Intrinsics.areEqual(this.newsDetail, other.newsDetail);
            }
        }

        @Override
        public final int hashCode() {
            // A null newsDetail (article not found) hashes to 0.
            return this.newsDetail == null ? 0 : this.newsDetail.hashCode();
        }

        /**
         * Renders the whole tree, since every nested toString prints its own fields in turn.
         */
        @NotNull
        public final String toString() {
            MobileNewsDetailQuery.Data.NewsDetail newsDetail = this.newsDetail;
            return "Data(newsDetail=" + newsDetail + ")";
        }

        /**
         * Flattened result of the NewsDetail fragment, which includes NewsItem, so fields from
         * both fragments sit side by side here. The getters satisfy NewsDetailFragment: list
         * getters return the concrete nested element types, while getCategory, getBody, getLead,
         * getSource and getUrl return interface types.
         */
        public static final class NewsDetail implements NewsDetailFragment {
            /**
             * typename and id are the only fields of this class marked NotNull; the constructor
             * stores them without checking, and hashCode dereferences typename without a guard.
             */
            @NotNull
            public final String typename;
            @NotNull
            public final String id;
            /**
             * Uses the nested Url class, which implements NewsDetailFragment.Url; the category's
             * own URL uses the separate CategoryUrl class instead.
             */
            public final MobileNewsDetailQuery.Data.NewsDetail.Url url;
            public final String title;
            /**
             * publishedAt and editedAt are kotlinx.datetime Instant values, and either may be
             * null; equals compares them with Instant.equals through Intrinsics.areEqual.
             */
            public final Instant publishedAt;
            public final Instant editedAt;
            /**
             * Compared by reference in equals, in the same way as brand in the query class.
             */
            public final ArticleFormat format;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Qualifier> qualifiers;
            public final MobileNewsDetailQuery.Data.NewsDetail.Body body;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Tag2> tags;
            public final MobileNewsDetailQuery.Data.NewsDetail.Category2 category;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Slideshow> slideshows;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Picture> pictures;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Video2> videos;
            public final MobileNewsDetailQuery.Data.NewsDetail.Lead lead;
            public final List<MobileNewsDetailQuery.Data.NewsDetail.Author> authors;
            public final MobileNewsDetailQuery.Data.NewsDetail.Source2 source;

            /**
             * Stores all seventeen values as given, without null checks or copies of the lists, so
             * every list passed in is the same object the getters later return.
             */
            public NewsDetail(
                    @NotNull String typename,
                    @NotNull String id,
                    MobileNewsDetailQuery.Data.NewsDetail.Url url,
                    String title,
                    Instant publishedAt,
                    Instant editedAt,
                    ArticleFormat format,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Qualifier> qualifiers,
                    MobileNewsDetailQuery.Data.NewsDetail.Body body,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Tag2> tags,
                    MobileNewsDetailQuery.Data.NewsDetail.Category2 category,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Slideshow> slideshows,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Picture> pictures,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Video2> videos,
                    MobileNewsDetailQuery.Data.NewsDetail.Lead lead,
                    List<MobileNewsDetailQuery.Data.NewsDetail.Author> authors,
                    MobileNewsDetailQuery.Data.NewsDetail.Source2 source
            ) {
                this.typename = typename;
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
                this.lead = lead;
                this.authors = authors;
                this.source = source;
            }

            @Nullable
            @Override
            public String getTitle() {
                return this.title;
            }

            @Nullable
            @Override
            public Instant getPublishedAt() {
                return this.publishedAt;
            }

            @Nullable
            @Override
            public Instant getEditedAt() {
                return this.editedAt;
            }

            @Nullable
            @Override
            public ArticleFormat getFormat() {
                return this.format;
            }

            /**
             * Returns the stored list itself, not a copy; if that list is mutable, changes made
             * through it show up in equals and hashCode of this NewsDetail.
             */
            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Tag2> getTags() {
                return this.tags;
            }

            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Picture> getPictures() {
                return this.pictures;
            }

            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Slideshow> getSlideshows() {
                return this.slideshows;
            }

            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Video2> getVideos() {
                return this.videos;
            }

            /**
             * Not marked Nullable, in line with the NotNull id field, though nothing but the
             * annotation keeps it non-null.
             */
            @NotNull
            @Override
            public String getId() {
                return this.id;
            }

            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Qualifier> getQualifiers() {
                return this.qualifiers;
            }

            /**
             * Returns the Category2 as its interface type; Category2 overrides only getId, so
             * title, slug and url are read from its public fields.
             */
            @Nullable
            @Override
            public NewsDetailFragment.Category getCategory() {
                return this.category;
            }

            @Nullable
            @Override
            public NewsDetailFragment.Body getBody() {
                return this.body;
            }

            @Nullable
            @Override
            public NewsDetailFragment.Lead getLead() {
                return this.lead;
            }

            @Nullable
            @Override
            public NewsDetailFragment.Source getSource() {
                return this.source;
            }

            @Nullable
            @Override
            public List<MobileNewsDetailQuery.Data.NewsDetail.Author> getAuthors() {
                return this.authors;
            }

            @Nullable
            @Override
            public NewsDetailFragment.Url getUrl() {
                return this.url;
            }

            /**
             * Checks fields in declaration order and stops at the first mismatch; format uses
             * reference comparison, every other field Intrinsics.areEqual, so nested values and
             * lists compare through their own equals.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail)) {
                    return false;
                } else {
                    MobileNewsDetailQuery.Data.NewsDetail other = (MobileNewsDetailQuery.Data.NewsDetail) o;
                    if (!Intrinsics.areEqual(this.typename, other.typename)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.id, other.id)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.url, other.url)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.title, other.title)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.publishedAt, other.publishedAt)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.editedAt, other.editedAt)) {
                        return false;
                    } else if (this.format != other.format) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.qualifiers, other.qualifiers)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.body, other.body)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.category, other.category)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.slideshows, other.slideshows)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.pictures, other.pictures)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.videos, other.videos)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.lead, other.lead)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.authors, other.authors)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.source, other.source);
                    }
                }
            }

            /**
             * Folds each field with multiplier 31 in declaration order, counting 0 for every null
             * field after id. The first step hands id and the typename hash times 31 to
             * HashUtils.combineHash; each later step adds a field hash to the running value and
             * multiplies by 31, except the last. Example: if combineHash returned R and every
             * later field were null, the result would be R times 31 to the 14th power, wrapped to
             * an int.
             */
            @Override
            public final int hashCode() {
                int typenameHash = this.typename.hashCode() * 31;
                int result = HashUtils.combineHash(this.id, typenameHash, 31);
                MobileNewsDetailQuery.Data.NewsDetail.Url url = this.url;
                result = (result + (url == null ? 0 : url.hashCode())) * 31;
                String title = this.title;
                result = (result + (title == null ? 0 : title.hashCode())) * 31;
                Instant publishedAt = this.publishedAt;
                result = (result + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
                Instant editedAt = this.editedAt;
                result = (result + (editedAt == null ? 0 : editedAt.hashCode())) * 31;
                ArticleFormat format = this.format;
                result = (result + (format == null ? 0 : format.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Qualifier> qualifiers = this.qualifiers;
                result = (result + (qualifiers == null ? 0 : qualifiers.hashCode())) * 31;
                MobileNewsDetailQuery.Data.NewsDetail.Body body = this.body;
                result = (result + (body == null ? 0 : body.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Tag2> tags = this.tags;
                result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
                MobileNewsDetailQuery.Data.NewsDetail.Category2 category = this.category;
                result = (result + (category == null ? 0 : category.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Slideshow> slideshows = this.slideshows;
                result = (result + (slideshows == null ? 0 : slideshows.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Picture> pictures = this.pictures;
                result = (result + (pictures == null ? 0 : pictures.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Video2> videos = this.videos;
                result = (result + (videos == null ? 0 : videos.hashCode())) * 31;
                MobileNewsDetailQuery.Data.NewsDetail.Lead lead = this.lead;
                result = (result + (lead == null ? 0 : lead.hashCode())) * 31;
                List<MobileNewsDetailQuery.Data.NewsDetail.Author> authors = this.authors;
                result = (result + (authors == null ? 0 : authors.hashCode())) * 31;
                MobileNewsDetailQuery.Data.NewsDetail.Source2 source = this.source;
                // source is added without a final multiply, closing the fold in the usual way.
                return result + (source == null ? 0 : source.hashCode());
            }

            /**
             * Prints every field as name=value in declaration order, with typename labelled
             * __typename; nested values use their own toString and null fields print as null.
             */
            @NotNull
            public final String toString() {
                String typename = this.typename;
                String id = this.id;
                MobileNewsDetailQuery.Data.NewsDetail.Url url = this.url;
                String title = this.title;
                Instant publishedAt = this.publishedAt;
                Instant editedAt = this.editedAt;
                ArticleFormat format = this.format;
                List<MobileNewsDetailQuery.Data.NewsDetail.Qualifier> qualifiers = this.qualifiers;
                MobileNewsDetailQuery.Data.NewsDetail.Body body = this.body;
                List<MobileNewsDetailQuery.Data.NewsDetail.Tag2> tags = this.tags;
                MobileNewsDetailQuery.Data.NewsDetail.Category2 category = this.category;
                List<MobileNewsDetailQuery.Data.NewsDetail.Slideshow> slideshows = this.slideshows;
                List<MobileNewsDetailQuery.Data.NewsDetail.Picture> pictures = this.pictures;
                List<MobileNewsDetailQuery.Data.NewsDetail.Video2> videos = this.videos;
                MobileNewsDetailQuery.Data.NewsDetail.Lead lead = this.lead;
                List<MobileNewsDetailQuery.Data.NewsDetail.Author> authors = this.authors;
                MobileNewsDetailQuery.Data.NewsDetail.Source2 source = this.source;
                StringBuilder builder = new StringBuilder();
                builder.append("NewsDetail(__typename=").append(typename).append(", id=").append(id).append(", url=").append(url).append(", title=").append(title).append(", publishedAt=").append(publishedAt).append(", editedAt=").append(editedAt).append(", format=").append(format).append(", qualifiers=").append(qualifiers).append(", body=").append(body).append(", tags=").append(tags).append(", ").append("category=").append(category).append(", slideshows=").append(slideshows).append(", pictures=").append(pictures).append(", videos=").append(videos).append(", lead=").append(lead).append(", authors=").append(authors).append(", source=").append(source).append( ")");
                return builder.toString();
            }

            /**
             * One entry of authors, from the Author fragment with id selected again beside the
             * spread, so the two id selections merge into one field. Only getName is overridden
             * from NewsDetailFragment.Author; firstName, lastName and avatarUrl are read from the
             * public fields.
             */
            public static final class Author implements NewsDetailFragment.Author {
                @NotNull
                public final String typename;
                /**
                 * Unlike NewsDetail.id, this id carries no NotNull mark and may be null.
                 */
                public final String id;
                public final String name;
                public final String firstName;
                public final String lastName;
                public final String avatarUrl;

                public Author(
                        @NotNull String typename,
                        String id,
                        String name,
                        String firstName,
                        String lastName,
                        String avatarUrl
                ) {
                    this.typename = typename;
                    this.id = id;
                    this.name = name;
                    this.firstName = firstName;
                    this.lastName = lastName;
                    this.avatarUrl = avatarUrl;
                }

                @Nullable
                @Override
                public String getName() {
                    return this.name;
                }

                /**
                 * Compares typename first, then id, name, firstName, lastName and avatarUrl, each
                 * null-aware, stopping at the first difference.
                 */
                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Author)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Author other = (MobileNewsDetailQuery.Data.NewsDetail.Author) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.name, other.name)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.avatarUrl, other.avatarUrl);
                        }
                    }
                }

                /**
                 * typename is hashed without a guard, and each later field adds 0 when null.
                 * Example: typename "a" (hash 97) with everything else null gives 97 times 31 to
                 * the fifth, 2777027647, which wraps to -1517939649.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int idHash = this.id == null ? 0 : this.id.hashCode();
                    int nameHash = this.name == null ? 0 : this.name.hashCode();
                    int firstNameHash = this.firstName == null ? 0 : this.firstName.hashCode();
                    int lastNameHash = this.lastName == null ? 0 : this.lastName.hashCode();
                    return ((((typenameHash * 31 + idHash) * 31 + nameHash) * 31 + firstNameHash) * 31 + lastNameHash) * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
                }

                /**
                 * Labels follow the GraphQL field names, so typename prints as __typename.
                 */
                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String id = this.id;
                    String name = this.name;
                    String firstName = this.firstName;
                    String lastName = this.lastName;
                    String avatarUrl = this.avatarUrl;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Author(__typename=").append(typename).append(", id=").append(id).append(", name=").append(name).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", avatarUrl=").append(avatarUrl).append(")");
                    return builder.toString();
                }
            }

            /**
             * Result of the merged body selection: readingTime from NewsItem, and __typename plus
             * default from HtmlContent. Its field order is readingTime, typename, default, while
             * Lead puts typename first; equals, hashCode and toString of each class follow its own
             * order.
             */
            public static final class Body implements NewsDetailFragment.Body {
                public final Double readingTime;
                @NotNull
                public final String typename;
                /**
                 * Holds the HtmlContent default object; named defaultValue because default is a
                 * Java keyword, and printed as default= in toString.
                 */
                public final MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault defaultValue;

                /**
                 * The html and scripts pair from the default selection of HtmlContent; both may be
                 * null, and getHtml and getScripts return them as stored.
                 */
                public static final class BodyDefault implements NewsDetailFragment.Body.Default {
                    public final String html;
                    public final String scripts;

                    public BodyDefault(String html, String scripts) {
                        this.html = html;
                        this.scripts = scripts;
                    }

                    @Nullable
                    @Override
                    public String getHtml() {
                        return this.html;
                    }

                    @Nullable
                    @Override
                    public String getScripts() {
                        return this.scripts;
                    }

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault)) {
                            return false;
                        } else {
                            MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault other = (MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault) o;
                            if (!Intrinsics.areEqual(this.html, other.html)) {
                                return false;
                            } else {
                                return Intrinsics.areEqual(this.scripts, other.scripts);
                            }
                        }
                    }

                    /**
                     * Two-field fold: with both fields null the hash is 0; with html "a" and
                     * scripts null it is 97 times 31, 3007.
                     */
                    @Override
                    public final int hashCode() {
                        int htmlHash = this.html == null ? 0 : this.html.hashCode();
                        return htmlHash * 31 + (this.scripts == null ? 0 : this.scripts.hashCode());
                    }

                    /**
                     * Prints as Default(...) rather than BodyDefault, following the GraphQL field
                     * name.
                     */
                    @NotNull
                    public final String toString() {
                        String html = this.html;
                        String scripts = this.scripts;
                        return "Default(html=" + html + ", scripts=" + scripts + ")";
                    }
                }

                /**
                 * Argument order is readingTime, typename, defaultValue, unlike Lead, which takes
                 * typename first, so code building both has to follow each signature separately.
                 */
                public Body(Double readingTime, @NotNull String typename, MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault defaultValue) {
                    this.readingTime = readingTime;
                    this.typename = typename;
                    this.defaultValue = defaultValue;
                }

                /**
                 * Reading time as a boxed Double, null when the response gives none.
                 */
                @Nullable
                @Override
                public Double getReadingTime() {
                    return this.readingTime;
                }

                @Nullable
                @Override
                public NewsDetailFragment.Body.Default getDefault() {
                    return this.defaultValue;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Body)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Body other = (MobileNewsDetailQuery.Data.NewsDetail.Body)o;
                        if (!Intrinsics.areEqual(this.readingTime, other.readingTime)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.defaultValue, other.defaultValue);
                        }
                    }
                }

                /**
                 * Starts from the readingTime hash, 0 when null, times 31 and passes it with
                 * typename to HashUtils.combineHash; the default hash, 0 when null, is then added
                 * to that result as the final step.
                 */
                @Override
                public final int hashCode() {
                    int readingTimeHash = this.readingTime == null ? 0 : this.readingTime.hashCode();
                    int combined = HashUtils.combineHash(this.typename, readingTimeHash * 31, 31);
                    MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault defaultValue = this.defaultValue;
                    return combined + (defaultValue == null ? 0 : defaultValue.hashCode());
                }

                /**
                 * Prints readingTime, __typename and default in the same order as the constructor
                 * takes them.
                 */
                @NotNull
                public final String toString() {
                    Double readingTime = this.readingTime;
                    String typename = this.typename;
                    MobileNewsDetailQuery.Data.NewsDetail.Body.BodyDefault defaultValue = this.defaultValue;
                    return "Body(readingTime=" + readingTime + ", __typename=" + typename + ", default=" + defaultValue + ")";
                }
            }

            /**
             * The article's category from the Category fragment, with id selected again beside the
             * spread; it prints as Category(...) although the class is Category2.
             */
            public static final class Category2 implements NewsDetailFragment.Category {
                @NotNull
                public final String typename;
                @NotNull
                public final String id;
                public final String title;
                public final String slug;
                /**
                 * Uses its own CategoryUrl class, which implements no fragment interface, rather
                 * than NewsDetail.Url.
                 */
                public final MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl url;

                /**
                 * Same fields and hash formula as NewsDetail.Url, both coming from the UrlInfo
                 * fragment, but a distinct class: since equals tests instanceof, a CategoryUrl
                 * never equals a Url holding the same values.
                 */
                public static final class CategoryUrl {
                    @NotNull
                    public final String typename;
                    public final String publicId;
                    public final String path;

                    public CategoryUrl(@NotNull String typename, String publicId, String path) {
                        this.typename = typename;
                        this.publicId = publicId;
                        this.path = path;
                    }

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl)) {
                            return false;
                        } else {
                            MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl other = (MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl) o;
                            if (!Intrinsics.areEqual(this.typename, other.typename)) {
                                return false;
                            } else if (!Intrinsics.areEqual(this.publicId, other.publicId)) {
                                return false;
                            } else {
                                return Intrinsics.areEqual(this.path, other.path);
                            }
                        }
                    }

                    /**
                     * Three-field fold: typename "a" (hash 97) with publicId and path null gives
                     * (97*31 + 0)*31 + 0 = 93217.
                     */
                    @Override
                    public final int hashCode() {
                        int typenameHash = this.typename.hashCode();
                        int publicIdHash = this.publicId == null ? 0 : this.publicId.hashCode();
                        return (typenameHash * 31 + publicIdHash) * 31 + (this.path == null ? 0 : this.path.hashCode());
                    }

                    /**
                     * Prints as Url(...), the same label NewsDetail.Url uses, so printed output
                     * alone does not tell the two apart.
                     */
                    @NotNull
                    public final String toString() {
                        String typename = this.typename;
                        String publicId = this.publicId;
                        String path = this.path;
                        StringBuilder builder = new StringBuilder();
                        builder.append("Url(__typename=").append(typename).append(", publicId=").append(publicId).append(", path=").append(path).append(")");
                        return builder.toString();
                    }
                }

                /**
                 * typename and id are marked NotNull; title, slug and url may be null, and none of
                 * the five is checked here.
                 */
                public Category2(@NotNull String typename, @NotNull String id, String title, String slug, MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl url) {
                    this.typename = typename;
                    this.id = id;
                    this.title = title;
                    this.slug = slug;
                    this.url = url;
                }

                @NotNull
                @Override
                public String getId() {
                    return this.id;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Category2)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Category2 other = (MobileNewsDetailQuery.Data.NewsDetail.Category2) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.title, other.title)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.slug, other.slug)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.url, other.url);
                        }
                    }
                }

                /**
                 * Like NewsDetail, seeds HashUtils.combineHash with the typename hash times 31 and
                 * the id. The title hash is then added directly to that result, and the value is
                 * multiplied by 31 before slug and again before url are added, each counting 0
                 * when null.
                 */
                @Override
                public final int hashCode() {
                    int combined = HashUtils.combineHash(this.id, this.typename.hashCode() * 31, 31);
                    int titleHash = this.title == null ? 0 : this.title.hashCode();
                    int slugHash = this.slug == null ? 0 : this.slug.hashCode();
                    return ((combined + titleHash) * 31 + slugHash) * 31 + (this.url == null ? 0 : this.url.hashCode());
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String id = this.id;
                    String title = this.title;
                    String slug = this.slug;
                    MobileNewsDetailQuery.Data.NewsDetail.Category2.CategoryUrl url = this.url;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Category(__typename=").append(typename).append(", id=").append(id).append(", title=").append(title).append(", slug=").append(slug).append(", url=").append(url).append(")");
                    return builder.toString();
                }
            }

            /**
             * The lead selection of NewsDetail through HtmlContent, holding __typename,
             * readingTime and default. Only getDefault is overridden from NewsDetailFragment.Lead;
             * readingTime is reached through the public field.
             */
            public static final class Lead implements NewsDetailFragment.Lead {
                @NotNull
                public final String typename;
                public final Double readingTime;
                public final MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault defaultValue;

                public Lead(@NotNull String typename, Double readingTime, MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault defaultValue) {
                    this.typename = typename;
                    this.readingTime = readingTime;
                    this.defaultValue = defaultValue;
                }

                @Nullable
                @Override
                public NewsDetailFragment.Lead.Default getDefault() {
                    return this.defaultValue;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Lead)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Lead other = (MobileNewsDetailQuery.Data.NewsDetail.Lead) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.readingTime, other.readingTime)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.defaultValue, other.defaultValue);
                        }
                    }
                }

                /**
                 * Typename "a" with the other two fields null gives (97*31 + 0)*31 + 0 = 93217,
                 * the same value as a Url with that typename, since both fold three fields the
                 * same way.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int readingTimeHash = this.readingTime == null ? 0 : this.readingTime.hashCode();
                    MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault defaultValue = this.defaultValue;
                    return ((typenameHash * 31 + readingTimeHash) * 31) + (defaultValue == null ? 0 : defaultValue.hashCode());
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    Double readingTime = this.readingTime;
                    MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault defaultValue = this.defaultValue;
                    return "Lead(__typename=" + typename + ", readingTime=" + readingTime + ", default=" + defaultValue + ")";
                }

                /**
                 * Mirrors BodyDefault field for field but is a separate class, so a body default
                 * and a lead default with equal html and scripts are still unequal objects. Only
                 * getHtml is overridden.
                 */
                public static final class LeadDefault implements NewsDetailFragment.Lead.Default {
                    public final String html;
                    public final String scripts;

                    public LeadDefault(String html, String scripts) {
                        this.html = html;
                        this.scripts = scripts;
                    }

                    @Nullable
                    @Override
                    public String getHtml() {
                        return this.html;
                    }

                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault)) {
                            return false;
                        } else {
                            MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault other = (MobileNewsDetailQuery.Data.NewsDetail.Lead.LeadDefault) o;
                            if (!Intrinsics.areEqual(this.html, other.html)) {
                                return false;
                            } else {
                                return Intrinsics.areEqual(this.scripts, other.scripts);
                            }
                        }
                    }

                    /**
                     * Same formula as BodyDefault.hashCode, so matching values hash alike even
                     * though equals returns false across the two classes.
                     */
                    @Override
                    public final int hashCode() {
                        int htmlHash = this.html == null ? 0 : this.html.hashCode();
                        return htmlHash * 31 + (this.scripts == null ? 0 : this.scripts.hashCode());
                    }

                    @NotNull
                    public final String toString() {
                        String html = this.html;
                        String scripts = this.scripts;
                        return "Default(html=" + html + ", scripts=" + scripts + ")";
                    }
                }
            }

            /**
             * One entry of pictures, from medias with type Image through the Picture fragment. It
             * overrides getUrl, getUrlTemplate and getCredit; caption and ratio are read from the
             * public fields.
             */
            public static final class Picture implements NewsDetailFragment.Picture {
                @NotNull
                public final String typename;
                public final String url;
                public final String urlTemplate;
                public final String credit;
                public final String caption;
                /**
                 * Boxed Double, so it may be null. equals ends in Double.equals through
                 * Intrinsics.areEqual, under which NaN equals NaN and 0.0 differs from -0.0.
                 */
                public final Double ratio;

                public Picture(@NotNull String typename, String url, String urlTemplate, String credit, String caption, Double ratio) {
                    this.typename = typename;
                    this.url = url;
                    this.urlTemplate = urlTemplate;
                    this.credit = credit;
                    this.caption = caption;
                    this.ratio = ratio;
                }

                /**
                 * Returns the field as stored; the constructor does nothing to keep it non-null.
                 */
                @Override
                public String getUrl() {
                    return this.url;
                }

                @Override
                public String getUrlTemplate() {
                    return this.urlTemplate;
                }

                @Nullable
                @Override
                public String getCredit() {
                    return this.credit;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Picture)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Picture other = (MobileNewsDetailQuery.Data.NewsDetail.Picture)o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.url, other.url)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.urlTemplate, other.urlTemplate)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.credit, other.credit)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.caption, other.caption)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.ratio, other.ratio);
                        }
                    }
                }

                /**
                 * Six-field fold in declaration order; with every field but typename null, the
                 * result is the typename hash times 31 to the fifth, wrapped to an int.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int urlHash = this.url == null ? 0 : this.url.hashCode();
                    int urlTemplateHash = this.urlTemplate == null ? 0 : this.urlTemplate.hashCode();
                    int creditHash = this.credit == null ? 0 : this.credit.hashCode();
                    int captionHash = this.caption == null ? 0 : this.caption.hashCode();
                    Double ratio = this.ratio;
                    int ratioHash = ratio == null ? 0 : ratio.hashCode();
                    return ((((typenameHash * 31 + urlHash) * 31 + urlTemplateHash) * 31 + creditHash) * 31 + captionHash) * 31 + ratioHash;
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String url = this.url;
                    String urlTemplate = this.urlTemplate;
                    String credit = this.credit;
                    String caption = this.caption;
                    Double ratio = this.ratio;
                    return "Picture(__typename=" + typename + ", url=" + url + ", urlTemplate=" + urlTemplate + ", credit=" + credit + ", caption=" + caption + ", ratio=" + ratio + ")";
                }
            }

            /**
             * One qualifier from the NewsItem selection qualifiers { id slug title }, which asks
             * no __typename, so unlike its sibling classes this one has no typename field. It
             * implements QualifierFragments.Qualifier and overrides only getSlug.
             */
            public static final class Qualifier implements QualifierFragments.Qualifier {
                public final String id;
                public final String slug;
                public final String title;

                public Qualifier(String id, String slug, String title) {
                    this.id = id;
                    this.slug = slug;
                    this.title = title;
                }

                @Nullable
                @Override
                public String getSlug() {
                    return this.slug;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Qualifier)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Qualifier other = (MobileNewsDetailQuery.Data.NewsDetail.Qualifier)o;
                        if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.slug, other.slug)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.title, other.title);
                        }
                    }
                }

                /**
                 * Writes idHash*31 plus slugHash before the final multiply, which equals the usual
                 * fold. All three null gives 0; id "a" alone gives (97*31 + 0)*31 + 0 = 93217.
                 */
                @Override
                public final int hashCode() {
                    int idHash = this.id == null ? 0 : this.id.hashCode();
                    int slugHash = this.slug == null ? 0 : this.slug.hashCode();
                    return (slugHash + idHash * 31) * 31 + (this.title == null ? 0 : this.title.hashCode());
                }

                @NotNull
                public final String toString() {
                    String id = this.id;
                    String slug = this.slug;
                    String title = this.title;
                    return "Qualifier(id=" + id + ", slug=" + slug + ", title=" + title + ")";
                }
            }

            /**
             * One entry of slideshows, from medias with type Slideshow; beside __typename it holds
             * only title and url, and it overrides getUrl alone.
             */
            public static final class Slideshow implements NewsDetailFragment.Slideshow {
                @NotNull
                public final String typename;
                public final String title;
                public final String url;

                public Slideshow(@NotNull String typename, String title, String url) {
                    this.typename = typename;
                    this.title = title;
                    this.url = url;
                }

                @Nullable
                @Override
                public String getUrl() {
                    return this.url;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Slideshow)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Slideshow other = (MobileNewsDetailQuery.Data.NewsDetail.Slideshow) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.title, other.title)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.url, other.url);
                        }
                    }
                }

                /**
                 * Same fold shape as Qualifier with typename leading; since typename is never
                 * null-guarded, a slideshow with null title and url still hashes to the typename
                 * hash times 961.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int titleHash = this.title == null ? 0 : this.title.hashCode();
                    return (titleHash + typenameHash * 31) * 31 + (this.url == null ? 0 : this.url.hashCode());
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String title = this.title;
                    String url = this.url;
                    return "Slideshow(__typename=" + typename + ", title=" + title + ", url=" + url + ")";
                }
            }

            /**
             * The article's source from the Source fragment; it prints as Source(...). Only
             * getTitle is overridden, and id is reached through the public field.
             */
            public static final class Source2 implements NewsDetailFragment.Source {
                @NotNull
                public final String typename;
                public final String id;
                public final String title;

                public Source2(@NotNull String typename, String id, String title) {
                    this.typename = typename;
                    this.id = id;
                    this.title = title;
                }

                @Nullable
                @Override
                public String getTitle() {
                    return this.title;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Source2)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Source2 other = (MobileNewsDetailQuery.Data.NewsDetail.Source2) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.title, other.title);
                        }
                    }
                }

                /**
                 * Three-field fold of the same shape as Url.hashCode: typename unguarded, id and
                 * title adding 0 when null.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int idHash = this.id == null ? 0 : this.id.hashCode();
                    return (typenameHash * 31 + idHash) * 31 + (this.title == null ? 0 : this.title.hashCode());
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String id = this.id;
                    String title = this.title;
                    return "Source(__typename=" + typename + ", id=" + id + ", title=" + title + ")";
                }
            }

            /**
             * One entry of tags; implementing both TagFragment and NewsDetailFragment.Tag lets the
             * same object be passed where either type is expected. Its getters return id, title
             * and slug as stored, each possibly null.
             */
            public static final class Tag2 implements TagFragment, NewsDetailFragment.Tag {
                @NotNull
                public final String typename;
                public final String id;
                public final String title;
                public final String slug;

                public Tag2(@NotNull String typename, String id, String title, String slug) {
                    this.typename = typename;
                    this.id = id;
                    this.title = title;
                    this.slug = slug;
                }

                @Nullable
                @Override
                public String getSlug() {
                    return this.slug;
                }

                @Nullable
                @Override
                public String getId() {
                    return this.id;
                }

                @Nullable
                @Override
                public String getTitle() {
                    return this.title;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Tag2)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Tag2 other = (MobileNewsDetailQuery.Data.NewsDetail.Tag2) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.title, other.title)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.slug, other.slug);
                        }
                    }
                }

                /**
                 * Four-field fold; typename is hashed without a guard, and each other field adds 0
                 * when null.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int idHash = this.id == null ? 0 : this.id.hashCode();
                    int titleHash = this.title == null ? 0 : this.title.hashCode();
                    return ((typenameHash * 31 + idHash) * 31 + titleHash) * 31 + (this.slug == null ? 0 : this.slug.hashCode());
                }

                /**
                 * Prints as Tag(...), following the fragment name rather than Tag2.
                 */
                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String id = this.id;
                    String title = this.title;
                    String slug = this.slug;
                    return "Tag(__typename=" + typename + ", id=" + id + ", title=" + title + ", slug=" + slug + ")";
                }
            }

            /**
             * The article's URL from UrlInfo; publicId is a String here although the query
             * variable of the same name is an Integer, and path holds the value asked with type:
             * absolute.
             */
            public static final class Url implements NewsDetailFragment.Url {
                @NotNull
                public final String typename;
                public final String publicId;
                public final String path;

                public Url(@NotNull String typename, String publicId, String path) {
                    this.typename = typename;
                    this.publicId = publicId;
                    this.path = path;
                }

                @Nullable
                @Override
                public String getPath() {
                    return this.path;
                }

                @Nullable
                @Override
                public String getPublicId() {
                    return this.publicId;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Url)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Url other = (MobileNewsDetailQuery.Data.NewsDetail.Url) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.publicId, other.publicId)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.path, other.path);
                        }
                    }
                }

                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int publicIdHash = this.publicId == null ? 0 : this.publicId.hashCode();
                    return (typenameHash * 31 + publicIdHash) * 31 + (this.path == null ? 0 : this.path.hashCode());
                }

                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String publicId = this.publicId;
                    String path = this.path;
                    return "Url(__typename=" + typename + ", publicId=" + publicId + ", path=" + path + ")";
                }
            }

            /**
             * One entry of videos, from medias with type Video. It implements the shared Video
             * fragment interface rather than a NewsDetailFragment member and overrides all four
             * getters: caption, providerName, id and title.
             */
            public static final class Video2 implements Video {
                @NotNull
                public final String typename;
                public final String id;
                public final String title;
                public final String providerName;
                public final String caption;

                public Video2(@NotNull String typename, String id, String title, String providerName, String caption) {
                    this.typename = typename;
                    this.id = id;
                    this.title = title;
                    this.providerName = providerName;
                    this.caption = caption;
                }

                @Nullable
                @Override
                public String getCaption() {
                    return this.caption;
                }

                @Nullable
                @Override
                public String getProviderName() {
                    return this.providerName;
                }

                @Nullable
                @Override
                public String getId() {
                    return this.id;
                }

                @Nullable
                @Override
                public String getTitle() {
                    return this.title;
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof MobileNewsDetailQuery.Data.NewsDetail.Video2)) {
                        return false;
                    } else {
                        MobileNewsDetailQuery.Data.NewsDetail.Video2 other = (MobileNewsDetailQuery.Data.NewsDetail.Video2) o;
                        if (!Intrinsics.areEqual(this.typename, other.typename)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.id, other.id)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.title, other.title)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.providerName, other.providerName)) {
                            return false;
                        } else {
                            return Intrinsics.areEqual(this.caption, other.caption);
                        }
                    }
                }

                /**
                 * Five-field fold: typename "a" with the rest null gives 97 times 31 to the
                 * fourth, 89581537, which still fits in an int without wrapping.
                 */
                @Override
                public final int hashCode() {
                    int typenameHash = this.typename.hashCode();
                    int idHash = this.id == null ? 0 : this.id.hashCode();
                    int titleHash = this.title == null ? 0 : this.title.hashCode();
                    int providerNameHash = this.providerName == null ? 0 : this.providerName.hashCode();
                    int captionHash = this.caption == null ? 0 : this.caption.hashCode();
                    return (((typenameHash * 31 + idHash) * 31 + titleHash) * 31 + providerNameHash) * 31 + captionHash;
                }

                /**
                 * Prints as Video(...), following the fragment name rather than Video2.
                 */
                @NotNull
                public final String toString() {
                    String typename = this.typename;
                    String id = this.id;
                    String title = this.title;
                    String providerName = this.providerName;
                    String caption = this.caption;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Video(__typename=").append(typename).append(", id=").append(id).append(", title=").append(title).append(", providerName=").append(providerName).append(", caption=").append(caption).append(")");
                    return builder.toString();
                }
            }
        }
    }
}
