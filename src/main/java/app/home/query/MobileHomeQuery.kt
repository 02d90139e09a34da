/*
 * Runs the MobileHome GraphQL query for one brand and turns its JSON response into Data. Apollo
 * calls document(), serializeVariables() and adapter(). The variables object gets brand's raw
 * value. DataAdapter reads the response and passes the home object to HomeAdapter, which hands
 * url, extra and items to UrlAdapter, ExtraAdapter and ItemAdapter. Extra content reuses the
 * article item adapter of MobileNewsListQuery, so home blocks carry the same item type as news
 * lists. MobileHomeQuerySelections builds the same tree for rootField(). A field added to the
 * document also needs its name in the matching RESPONSE_NAMES, or the reader skips it.
 */
package app.home.query

import api.HomeCategory
import apimodel.ApiCategory
import app.article.selections.ArticleSelections
import app.article.selections.UrlSelections
import app.graphql.type.QueryType
import app.graphql.type.Rubric
import app.home.query.adapter.MobileNewsListQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The MobileHome operation: the home of the brand, its extra blocks (each with its articles, the
 * NewsItem fragment) and its root categories. Written in the form of the Apollo 3 codegen: the
 * query with its variables, Data, the response adapters and the compiled selections.
 * The home is an api.HomeCategory (its items are the sub-categories), which feed.db stores as the
 * category list.
 */
data class MobileHomeQuery(
    val brand: Rubric,
) : Query<MobileHomeQuery.Data> {

    /**
     * Gives Apollo the OPERATION_ID constant; it is the same for every brand.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes only the brand name and value, with no beginObject: the caller wraps this call in the
     * variables object. The enum goes out as its rawValue string, which fills the $brand:
     * BrandKey! variable of the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("brand")
        writer.value(brand.rawValue)
    }

    /**
     * obj() wraps DataAdapter so that the braces of the data object are read and written for it;
     * DataAdapter only handles the names inside.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field is named data and typed QueryType. Its selections come from the compiled tree
     * in MobileHomeQuerySelections, not from the text of OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type)
        .selections(selections = MobileHomeQuerySelections.__root)
        .build()

    /**
     * home is null when the response has no home key or gives it as null, because DataAdapter
     * starts from null and only sets it on that key.
     */
    data class Data(
        @JvmField val home: Home?,
    ) : Query.Data {
        // Home serves as an api.HomeCategory. The getters hand out the parsed fields unchanged,
        // and getSubCategories returns items in response order, without filtering. typename, id
        // and items are required when reading; the other fields may be null.
        data class Home(
            @JvmField val typename: String,
            @JvmField val id: String,
            @JvmField val title: String?,
            @JvmField val slug: String?,
            @JvmField val url: Url?,
            @JvmField val extra: List<Extra>?,
            @JvmField val items: List<Item>,
        ) : HomeCategory {
            override fun getId(): String = id
            override fun getSlug(): String? = slug
            override fun getTitle(): String? = title
            override fun getSubCategories(): List<Item> = items

            /**
             * Shared by home and by each item. publicId and path come from the UrlInfo fragment,
             * whose path is requested with type absolute.
             */
            data class Url(
                @JvmField val typename: String,
                @JvmField val publicId: String?,
                @JvmField val path: String?,
            )

            /** A block of the home (its type says which), with the articles it shows. */
            data class Extra(
                @JvmField val type: String?,
                @JvmField val title: String?,
                @JvmField val url: String?,
                @JvmField val content: List<MobileNewsListQuery.Data.NewsList.Edge.Item>,
            )

            /** A root category of the brand. */
            data class Item(
                @JvmField val typename: String,
                @JvmField val id: String,
                @JvmField val title: String?,
                @JvmField val slug: String?,
                @JvmField val url: Url?,
            ) : ApiCategory.SubCategory {
                /**
                 * As in Home, the getters return the parsed values, so an Item serves as an
                 * ApiCategory.SubCategory without any conversion.
                 */
                override fun getId(): String = id
                override fun getSlug(): String? = slug
                override fun getTitle(): String? = title
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "4f3b69df51b2814e9526144e4b10bbd8a62f31eb53b458e3a909589c27363abb"

        /**
         * The query document: home(brand) with its extra blocks and items; the fragments are
         * those of the other news queries.
         */
        const val OPERATION_DOCUMENT: String = "query MobileHome(\$brand: BrandKey!) { home(brand: \$brand) { __typename id title slug url { __typename ...UrlInfo } extra { type title url content { __typename ...NewsItem } } items { __typename id title slug url { __typename ...UrlInfo } } } }  fragment UrlInfo on Url { publicId path(type: absolute) }  fragment Tag on Tag { id title slug }  fragment Category on Category { id title slug url { __typename ...UrlInfo } __typename }  fragment Slideshow on Media { title url }  fragment Picture on Media { url urlTemplate credit caption ratio }  fragment Video on Media { id title providerName caption }  fragment NewsItem on Article { id url { __typename ...UrlInfo } title publishedAt editedAt format qualifiers { id slug title } body { readingTime } tags { __typename ...Tag } category { __typename ...Category id } slideshows: medias(type: Slideshow) { __typename ...Slideshow } pictures: medias(type: Image) { __typename ...Picture } videos: medias(type: Video) { __typename ...Video } __typename }"

        const val OPERATION_NAME: String = "MobileHome"
    }

    /**
     * Each RESPONSE_NAMES list gives the index that selectName returns, and the when below matches
     * that index; here 0 is home.
     */
    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES = listOf("home")

        /**
         * The loop runs until selectName returns -1, which happens once no listed name is left in
         * the object; the reader skips other names. A missing home stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var home: Data.Home? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null, and obj() opens and closes the home
                    // object around HomeAdapter.
                    0 -> home = HomeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(home)
        }

        /**
         * Writes the same shape it reads: a home key, with a JSON null when value.home is null.
         * The outer braces come from obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("home")
            HomeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        }
    }

    object HomeAdapter : Adapter<Data.Home> {
        /**
         * Indexes 0 to 6 in the when below follow this order. A new field must be appended here
         * and given a branch with the next index.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug", "url", "extra", "items")

        /**
         * Each branch stores one field, so keys may come in any order. If a key repeats, the last
         * value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Home {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var slug: String? = null
            var url: Data.Home.Url? = null
            var extra: List<Data.Home.Extra>? = null
            var items: List<Data.Home.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename and id use StringAdapter, which expects a string. title and slug
                    // use the nullable adapter and may stay null.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // extra as a whole may be null or absent. When it is present, ExtraAdapter
                    // reads each block inside its own object.
                    5 -> extra = ExtraAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Unlike extra, items has no nullable() wrapper, so the response must give it
                    // as a list.
                    6 -> items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // checkNotNull throws IllegalStateException with the field name as its message.
            // Arguments are evaluated left to right, so a home object holding only id and title
            // fails on __typename first.
            return Data.Home(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, title, slug, url, extra,
                checkNotNull(items) { "items" })
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order, nulls included, so reading this output
         * back gives the same values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("slug")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("url")
            UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("extra")
            ExtraAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extra)
            writer.name("items")
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Used both for home.url and for each item's url; only __typename is required.
     */
    object UrlAdapter : Adapter<Data.Home.Url> {
        val RESPONSE_NAMES = listOf("__typename", "publicId", "path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Home.Url {
            var typename: String? = null
            var publicId: String? = null
            var path: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> publicId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A url object that has publicId and path but no __typename fails here with the
            // message __typename.
            return Data.Home.Url(checkNotNull(typename) { "__typename" }, publicId, path)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Home.Url) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("publicId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicId)
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
        }
    }

    /**
     * The document selects no __typename on extra blocks, so none is read or written here.
     */
    object ExtraAdapter : Adapter<Data.Home.Extra> {
        val RESPONSE_NAMES = listOf("type", "title", "url", "content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Home.Extra {
            var type: String? = null
            var title: String? = null
            var url: String? = null
            var content: List<MobileNewsListQuery.Data.NewsList.Edge.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each content entry is read by MobileNewsListQuery's Item adapter, the one
                    // that reads news list items, so home blocks and news lists share one article
                    // type.
                    3 -> content = MobileNewsListQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only content is required. A block without content fails the whole read, while type,
            // title and url may be null.
            return Data.Home.Extra(type, title, url, checkNotNull(content) { "content" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Home.Extra) {
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("content")
            MobileNewsListQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.content)
        }
    }

    /**
     * The obj().list() chain in HomeAdapter calls this adapter once per element of items, in array
     * order.
     */
    object ItemAdapter : Adapter<Data.Home.Item> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Home.Item {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var slug: String? = null
            var url: Data.Home.Url? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every item needs __typename and id. One item missing its id makes the whole Home
            // read fail.
            return Data.Home.Item(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, title, slug, url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Home.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("slug")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("url")
            UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}

/** Compiled selections of MobileHome (the normalized cache reads them). */
object MobileHomeQuerySelections {
    /**
     * Every leaf field is typed as a non-null String, whatever its nullability in the document.
     */
    private val string = CompiledNotNullType(app.graphql.type.StringType.type)
    /**
     * One object type named Any is used for every field that has sub-selections.
     */
    private val any = ObjectType.Builder("Any").build()

    /**
     * A field with no selections becomes a String leaf, and one with selections becomes an Any
     * object. For example, field("url", url) gives an Any field with the Url fragment under it.
     */
    private fun field(name: String, selections: List<CompiledSelection> = emptyList()): CompiledField =
        CompiledField.Builder(name = name, type = if (selections.isEmpty()) string else any).selections(selections).build()

    /**
     * __typename plus the UrlSelections fields under a fragment on Url, which follows url {
     * __typename ...UrlInfo } in the document.
     */
    private val url: List<CompiledSelection> = listOf(field("__typename"),
        CompiledFragment.Builder("Url", listOf("Url")).selections(UrlSelections.fields).build())

    /**
     * The same pattern for article content: ArticleSelections.articleFieldSelections under a
     * fragment on Article, which follows content { __typename ...NewsItem }.
     */
    private val content: List<CompiledSelection> = listOf(field("__typename"),
        CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleSelections.articleFieldSelections).build())

    /**
     * extra is a nullable list and items a non-null list, the same nullability the adapters apply.
     * The elements select the same fields as the document.
     */
    private val home: List<CompiledSelection> = listOf(
        field("__typename"), field("id"), field("title"), field("slug"), field("url", url),
        CompiledField.Builder(name = "extra", type = CompiledListType(any))
            .selections(listOf(field("type"), field("title"), field("url"), field("content", content))).build(),
        CompiledField.Builder(name = "items", type = CompiledNotNullType(CompiledListType(any)))
            .selections(listOf(field("__typename"), field("id"), field("title"), field("slug"), field("url", url))).build(),
    )

    /**
     * The home field takes its brand argument from the brand variable that serializeVariables
     * writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "home", type = any)
            .arguments(listOf(CompiledArgument("brand", CompiledVariable("brand"), false)))
            .selections(home)
            .build()
    )
}
