/*
 * Defines the query Apollo sends for a category's home screen and how its reply is read back.
 * serializeVariables turns the constructor arguments into the document's variables, writing only
 * those that are set. Apollo sends the id and, when needed, the document. DataAdapter then reads
 * the two aliased article lists through ContentAdapter into a Data holding both. Both lists reuse
 * MobileNewsListQuery's edge adapter, so an edge here has the same type as in a news list.
 */
package app.home.query

import app.graphql.type.ArticleFormat
import app.graphql.type.QueryType
import app.graphql.type.Rubric
import app.graphql.type.SortField
import app.home.query.adapter.MobileNewsListQuery_ResponseAdapter
import app.news.query.NewsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The MobileHomeCategory operation: the recent news of a category (newest first) and its most
 * popular news (sorted by sortField), both under the alias content and both selected with the
 * NewsItemIndexed fragment, so their edges are those of MobileNewsListQuery. In the form of the
 * Apollo 3 codegen; the twin MobileHomeCategoryQuery.java is another version's shape.
 * The page is the number of articles of each list (the $limit variable).
 */
data class MobileHomeCategoryQuery(
    val brand: Rubric,
    val articleFormat: Optional<ArticleFormat?> = Optional.Absent,
    val breadCrumbPath: Optional<String?> = Optional.Absent,
    val breadCrumbId: Optional<String?> = Optional.Absent,
    val categoryId: Optional<String?> = Optional.Absent,
    val mainCategoryId: Optional<String?> = Optional.Absent,
    val sortField: SortField?,
    val page: Optional<Int?> = Optional.Absent,
) : Query<MobileHomeCategoryQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Several variable names differ from the properties: articleFormat goes out as format,
     * sortField as mostPopularSort and page as limit. An Absent optional writes nothing, while a
     * Present(null) writes an explicit null. Example: brand and sortField set, page =
     * Optional.Present(10), the rest Absent, gives brand, mostPopularSort and limit 10, so each
     * list returns at most 10 articles.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("brand")
        writer.value(brand.rawValue)
        if (articleFormat is Optional.Present) {
            writer.name("format")
            MobileNewsListQuery_ResponseAdapter.FormatAdapter.nullable().toJson(writer, customScalarAdapters, articleFormat.value)
        }
        writeString(writer, customScalarAdapters, "breadCrumbPath", breadCrumbPath)
        writeString(writer, customScalarAdapters, "breadCrumbId", breadCrumbId)
        writeString(writer, customScalarAdapters, "categoryId", categoryId)
        writeString(writer, customScalarAdapters, "mainCategoryId", mainCategoryId)
        // When sortField is null, mostPopularSort is simply not written. The recent list's sort is
        // fixed in the document and needs no variable.
        if (sortField != null) {
            writer.name("mostPopularSort")
            writer.value(sortField.rawValue)
        }
        if (page is Optional.Present) {
            writer.name("limit")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, page.value)
        }
    }

    /**
     * Shared by the four string filters. It follows the same Absent/Present rule as the other
     * optionals and writes the value through a nullable string adapter.
     */
    private fun writeString(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, value: Optional<String?>) {
        if (value is Optional.Present) {
            writer.name(name)
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * obj() wraps DataAdapter so the data object is opened and closed around fromJson and toJson,
     * which only read and write the fields inside it.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type)
        .selections(selections = NewsQuerySelections.newsRootSelections)
        .build()

    /**
     * Both fields are non-null, because DataAdapter throws on a reply that lacks either list.
     */
    data class Data(
        @JvmField val recentNews: RecentNews,
        @JvmField val mostPopularNews: MostPopularNews,
    ) : Query.Data {
        data class RecentNews(
            @JvmField val content: List<MobileNewsListQuery.Data.NewsList.Edge>,
        )

        data class MostPopularNews(
            @JvmField val content: List<MobileNewsListQuery.Data.NewsList.Edge>,
        )
    }

    companion object {
        /**
         * Sent in place of the document under persisted queries. It must stay paired with
         * OPERATION_DOCUMENT, so edit both together.
         */
        const val OPERATION_ID: String = "44c9c2072d15be899fcbc439b53df4237254f98bc7947bf63aad019d57df8687"

        /**
         * Both aliased lists take the same filters and limit. recentNews always sorts by
         * publishedAt descending, and mostPopularNews by $mostPopularSort descending. The fragment
         * definitions travel with the operation because NewsItemIndexed pulls in the others.
         */
        const val OPERATION_DOCUMENT: String = "query MobileHomeCategory(\$brand: BrandKey!, \$format: ArticleFormat, \$breadCrumbPath: String, \$breadCrumbId: String, \$categoryId: String, \$mainCategoryId: String, \$mostPopularSort: SortableField!, \$limit: Int) { recentNews: articles(brand: \$brand, format: \$format, breadcrumbId: \$breadCrumbId, breadcrumbPath: \$breadCrumbPath, mainCategoryId: \$mainCategoryId, categoryId: \$categoryId, limit: \$limit, sort: { field: publishedAt order: DESC } ) { content: edges { __typename ...NewsItemIndexed } } mostPopularNews: articles(brand: \$brand, format: \$format, breadcrumbId: \$breadCrumbId, breadcrumbPath: \$breadCrumbPath, mainCategoryId: \$mainCategoryId, categoryId: \$categoryId, limit: \$limit, sort: { field: \$mostPopularSort order: DESC } ) { content: edges { __typename ...NewsItemIndexed } } }  fragment UrlInfo on Url { publicId path(type: absolute) }  fragment Tag on Tag { id title slug }  fragment Category on Category { id title slug url { __typename ...UrlInfo } __typename }  fragment Slideshow on Media { title url }  fragment Picture on Media { url urlTemplate credit caption ratio }  fragment Video on Media { id title providerName caption }  fragment NewsItem on Article { id url { __typename ...UrlInfo } title publishedAt editedAt format qualifiers { id slug title } body { readingTime } tags { __typename ...Tag } category { __typename ...Category id } slideshows: medias(type: Slideshow) { __typename ...Slideshow } pictures: medias(type: Image) { __typename ...Picture } videos: medias(type: Video) { __typename ...Video } __typename }  fragment NewsItemIndexed on ArticleEdge { cursor item: node { __typename ...NewsItem id } }"

        const val OPERATION_NAME: String = "MobileHomeCategory"
    }

    object DataAdapter : Adapter<Data> {
        /**
         * The order of this list sets the indexes selectName returns: 0 for recentNews, 1 for
         * mostPopularNews.
         */
        val RESPONSE_NAMES = listOf("recentNews", "mostPopularNews")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var recentNews: Data.RecentNews? = null
            var mostPopularNews: Data.MostPopularNews? = null
            // Reads names until selectName yields something other than 0 or 1, and a name seen
            // twice replaces the earlier list. Example: a reply with only recentNews leaves
            // mostPopularNews null, and checkNotNull then throws IllegalStateException with the
            // message mostPopularNews.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> recentNews = Data.RecentNews(ContentAdapter.obj().fromJson(reader, customScalarAdapters))
                    1 -> mostPopularNews = Data.MostPopularNews(ContentAdapter.obj().fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            return Data(checkNotNull(recentNews) { "recentNews" }, checkNotNull(mostPopularNews) { "mostPopularNews" })
        }

        /**
         * Writes the fields in the same order as RESPONSE_NAMES. The enclosing object is opened by
         * the obj() wrapper, not here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("recentNews")
            ContentAdapter.obj().toJson(writer, customScalarAdapters, value.recentNews.content)
            writer.name("mostPopularNews")
            ContentAdapter.obj().toJson(writer, customScalarAdapters, value.mostPopularNews.content)
        }
    }

    /** The object of either list: its edges under the alias content. */
    object ContentAdapter : Adapter<List<MobileNewsListQuery.Data.NewsList.Edge>> {
        val RESPONSE_NAMES = listOf("content")

        /**
         * Uses the same loop as DataAdapter, with one name. content is read as a list of
         * MobileNewsListQuery edges, each edge object opened by obj(). An empty list is accepted,
         * but a missing content throws IllegalStateException with the message content.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<MobileNewsListQuery.Data.NewsList.Edge> {
            var content: List<MobileNewsListQuery.Data.NewsList.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = MobileNewsListQuery_ResponseAdapter.Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return checkNotNull(content) { "content" }
        }

        /**
         * Writes only content, mirroring fromJson, so a Data written out and read back keeps both
         * lists.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<MobileNewsListQuery.Data.NewsList.Edge>) {
            writer.name("content")
            MobileNewsListQuery_ResponseAdapter.Edge.obj().list().toJson(writer, customScalarAdapters, value)
        }
    }
}
