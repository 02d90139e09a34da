/*
 * Parses and writes the news list query's JSON by walking a tree of adapter objects. Data reads
 * newsList, NewsList reads the edges array, each Edge reads its cursor and article, and Item reads
 * the article's scalars and hands each sub-object to its own adapter. Every fromJson loops on
 * selectName, keeping each matched field in a local until the object ends, then builds the model
 * and throws if a required field never came. Optional values go through nullable(), arrays through
 * list(), and nested objects through obj(), which opens and closes the object around the field
 * loop. readStrings and writeStrings serve objects made only of strings, pairing values with names
 * by index.
 */
package app.home.query.adapter

import app.graphql.type.ArticleFormat
import app.home.query.MobileNewsListQuery
import app.home.query.MobileNewsListQuery.Data.NewsList.Edge.Item as NewsItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlinx.datetime.Instant



/**
 * Response adapters of MobileNewsListQuery, one per level of the selection (as the Apollo 3 codegen
 * writes them): newsList, its edges (the NewsItemIndexed fragment), the article (NewsItem) and its
 * sub-objects. Each fromJson reads the fields of an object the caller has entered; each toJson
 * writes them. The edge and item adapters also read the edges of MobileHomeCategoryQuery, which
 * select the same fragments.
 */
object MobileNewsListQuery_ResponseAdapter {

    /** The date scalar (publishedAt, editedAt): an ISO-8601 instant. */
    object DateAdapter : Adapter<Instant> {
        /**
         * Only reached for a non-null token, since every use goes through nullable().
         * Instant.parse throws on text that isn't an ISO-8601 instant, which fails the whole
         * response.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant =
            Instant.parse(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
            // Instant.toString gives the ISO-8601 form that fromJson parses back, so a written
            // value reads again as the same instant.
            writer.value(value.toString())
        }
    }

    /** The ArticleFormat enum; a value this client doesn't know reads as UNKNOWN__. */
    object FormatAdapter : Adapter<ArticleFormat> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFormat {
            val raw = reader.nextString()!!
            // A linear scan that compares raw values exactly, case included. A string that matches
            // no constant falls back to UNKNOWN__ instead of throwing, so an unexpected format
            // never breaks the list.
            return ArticleFormat.values().firstOrNull { it.rawValue == raw } ?: ArticleFormat.UNKNOWN__
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleFormat) {
            writer.value(value.rawValue)
        }
    }

    object Data : Adapter<MobileNewsListQuery.Data> {
        val RESPONSE_NAMES = listOf("newsList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileNewsListQuery.Data {
            var newsList: MobileNewsListQuery.Data.NewsList? = null
            // selectName returns the index in RESPONSE_NAMES of the next known field, skipping the
            // others, and a negative index once the object has no fields left; that reaches the
            // else branch and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() enters the nested object, runs the NewsList field loop and closes the
                    // object, so NewsList.fromJson only ever sees fields.
                    0 -> newsList = NewsList.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without newsList throws IllegalStateException with the message newsList,
            // because the field is required and its local stayed null.
            return MobileNewsListQuery.Data(checkNotNull(newsList) { "newsList" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsListQuery.Data) {
            writer.name("newsList")
            // Writing goes through the same obj() wrapper, which opens and closes the object
            // around NewsList.toJson.
            NewsList.obj().toJson(writer, customScalarAdapters, value.newsList)
        }
    }

    object NewsList : Adapter<MobileNewsListQuery.Data.NewsList> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileNewsListQuery.Data.NewsList {
            var edges: List<MobileNewsListQuery.Data.NewsList.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the array element by element through the edge adapter, and an
                    // empty array gives an empty list. Without nullable(), edges itself must be
                    // present, which the check below enforces.
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MobileNewsListQuery.Data.NewsList(checkNotNull(edges) { "edges" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsListQuery.Data.NewsList) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /** An ArticleEdge selected with NewsItemIndexed: cursor, and the node under the alias item. */
    object Edge : Adapter<MobileNewsListQuery.Data.NewsList.Edge> {
        /**
         * A name's position in this list is the index that the when branches test, so the names
         * and the branches must change together.
         */
        val RESPONSE_NAMES = listOf("__typename", "cursor", "item")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileNewsListQuery.Data.NewsList.Edge {
            var typename: String? = null
            var cursor: String? = null
            var item: NewsItem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The alias is the JSON key, so the article arrives under item.
                    2 -> item = Item.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required: a missing __typename, cursor or item throws
            // IllegalStateException that names the field.
            return MobileNewsListQuery.Data.NewsList.Edge(
                checkNotNull(typename) { "__typename" }, checkNotNull(cursor) { "cursor" }, checkNotNull(item) { "item" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsListQuery.Data.NewsList.Edge) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("item")
            Item.obj().toJson(writer, customScalarAdapters, value.item)
        }
    }

    /** The article, selected with the NewsItem fragment. */
    object Item : Adapter<NewsItem> {
        /**
         * To add a field, append its name here and add its local, its branch at the matching
         * index, its constructor argument and its toJson write; all of these must stay aligned.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers",
            "body", "tags", "category", "slideshows", "pictures", "videos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem {
            var typename: String? = null
            var id: String? = null
            var url: NewsItem.Url? = null
            var title: String? = null
            var publishedAt: Instant? = null
            var editedAt: Instant? = null
            var format: ArticleFormat? = null
            var qualifiers: List<NewsItem.Qualifier>? = null
            var body: NewsItem.Body? = null
            var tags: List<NewsItem.Tag>? = null
            var category: NewsItem.Category? = null
            var slideshows: List<NewsItem.Slideshow>? = null
            var pictures: List<NewsItem.Picture>? = null
            var videos: List<NewsItem.Video>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename and id use the non-null StringAdapter and are the article's only
                    // required fields; every field after them is optional.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null without calling the wrapped adapter,
                    // so Url and DateAdapter only see real values. An absent key also leaves the
                    // local null, so a missing field and a null field look the same.
                    2 -> url = Url.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> publishedAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> editedAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> format = FormatAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // For lists, nullable() sits outside list(): the list may be null, but each
                    // element is a non-null object read through Qualifier.
                    7 -> qualifiers = Qualifier.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> body = Body.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> slideshows = Slideshow.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> pictures = Picture.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    13 -> videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename and id are checked. For example, an object with just those two
            // yields an item whose other twelve fields are all null.
            return NewsItem(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, url, title, publishedAt, editedAt,
                format, qualifiers, body, tags, category, slideshows, pictures, videos)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem) {
            // Every field is written in RESPONSE_NAMES order, nulls as JSON null, so the output
            // always carries all fourteen keys, even when the parsed input had fewer.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            Url.obj().nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("publishedAt")
            DateAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedAt)
            writer.name("editedAt")
            DateAdapter.nullable().toJson(writer, customScalarAdapters, value.editedAt)
            writer.name("format")
            FormatAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
            writer.name("qualifiers")
            Qualifier.obj().list().nullable().toJson(writer, customScalarAdapters, value.qualifiers)
            writer.name("body")
            Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)
            writer.name("tags")
            Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("category")
            Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
            writer.name("slideshows")
            Slideshow.obj().list().nullable().toJson(writer, customScalarAdapters, value.slideshows)
            writer.name("pictures")
            Picture.obj().list().nullable().toJson(writer, customScalarAdapters, value.pictures)
            writer.name("videos")
            Video.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
        }
    }

    /** Reads the string fields of an object by name, in any order; unknown names are skipped. */
    private fun readStrings(reader: JsonReader, names: List<String>): Array<String?> {
        // values[i] holds the string read for names[i]. Names never seen stay null, and a name
        // seen twice keeps its last value. Example: names __typename, publicId, path and the
        // object {path: "/a", __typename: "UrlInfo"} give [UrlInfo, null, /a].
        val values = arrayOfNulls<String>(names.size)
        while (true) {
            val index = reader.selectName(names)
            // A negative index means the object has no fields left, so the loop ends here and the
            // caller's obj() closes the object.
            if (index < 0) break
            // Each value is read as a nullable string with an empty set of custom scalars, because
            // none of these fields is a custom type.
            values[index] = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        return values
    }

    private fun writeStrings(writer: JsonWriter, names: List<String>, values: List<String?>) {
        // values needs an entry for every name at the same position; a shorter list throws
        // IndexOutOfBoundsException, and extra entries are ignored. Callers pass a subList to
        // write only the string prefix of a selection.
        names.forEachIndexed { i, name ->
            writer.name(name)
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, values[i])
        }
    }

    /** UrlInfo: publicId and the absolute path. */
    object Url : Adapter<NewsItem.Url> {
        val RESPONSE_NAMES = listOf("__typename", "publicId", "path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Url {
            val v = readStrings(reader, RESPONSE_NAMES)
            // Only __typename is required; publicId and path may be null or missing.
            return NewsItem.Url(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        /**
         * The values are listed in RESPONSE_NAMES order, so writeStrings pairs each one with its
         * name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Url) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.__typename, value.publicId, value.path))
    }

    object Qualifier : Adapter<NewsItem.Qualifier> {
        val RESPONSE_NAMES = listOf("id", "slug", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Qualifier {
            val v = readStrings(reader, RESPONSE_NAMES)
            // Qualifier selects no __typename, so nothing is checked: an empty object gives a
            // Qualifier of three nulls.
            return NewsItem.Qualifier(v[0], v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Qualifier) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.id, value.slug, value.title))
    }

    object Body : Adapter<NewsItem.Body> {
        val RESPONSE_NAMES = listOf("readingTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Body {
            var readingTime: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // readingTime is a JSON number read as a nullable Double. Body has no required
                    // field, so an empty object yields Body(null).
                    0 -> readingTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsItem.Body(readingTime)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Body) {
            writer.name("readingTime")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.readingTime)
        }
    }

    object Tag : Adapter<NewsItem.Tag> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Tag {
            val v = readStrings(reader, RESPONSE_NAMES)
            // v[1] to v[3] are id, title and slug, by their positions in RESPONSE_NAMES; only
            // __typename is required.
            return NewsItem.Tag(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Tag) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.__typename, value.id, value.title, value.slug))
    }

    object Category : Adapter<NewsItem.Category> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Category {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var slug: String? = null
            var url: NewsItem.Category.CategoryUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Category reads field by field instead of using readStrings, because its id
                    // is required and its url is a nested object, not a string.
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = CategoryUrl.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename and id are required; title, slug and url may be null.
            return NewsItem.Category(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, title, slug, url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Category) {
            // subList(0, 4) covers the four string names. url is an object, so it is written after
            // them with its own adapter; reading accepts any order.
            writeStrings(writer, RESPONSE_NAMES.subList(0, 4), listOf(value.__typename, value.id, value.title, value.slug))
            writer.name("url")
            CategoryUrl.obj().nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object CategoryUrl : Adapter<NewsItem.Category.CategoryUrl> {
        val RESPONSE_NAMES = listOf("__typename", "publicId", "path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Category.CategoryUrl {
            val v = readStrings(reader, RESPONSE_NAMES)
            // This has the same shape as Url: only __typename is required, and publicId and path
            // are taken by position.
            return NewsItem.Category.CategoryUrl(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Category.CategoryUrl) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.__typename, value.publicId, value.path))
    }

    object Slideshow : Adapter<NewsItem.Slideshow> {
        val RESPONSE_NAMES = listOf("__typename", "title", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Slideshow {
            val v = readStrings(reader, RESPONSE_NAMES)
            // Index 1 is title and index 2 is url, matching RESPONSE_NAMES; only __typename is
            // required.
            return NewsItem.Slideshow(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Slideshow) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.__typename, value.title, value.url))
    }

    object Picture : Adapter<NewsItem.Picture> {
        val RESPONSE_NAMES = listOf("__typename", "url", "urlTemplate", "credit", "caption", "ratio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Picture {
            // There are five string slots, for indexes 0 to 4 of RESPONSE_NAMES. ratio, at index
            // 5, is a number, which is why readStrings is not used here.
            val v = arrayOfNulls<String>(5)
            var ratio: Double? = null
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    in 0..4 -> v[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A missing ratio and a JSON null both leave ratio null.
                    5 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsItem.Picture(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3], v[4], ratio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Picture) {
            // The first five names are the string fields, written through writeStrings; ratio
            // follows as a number.
            writeStrings(writer, RESPONSE_NAMES.subList(0, 5), listOf(value.__typename, value.url, value.urlTemplate, value.credit, value.caption))
            writer.name("ratio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
        }
    }

    object Video : Adapter<NewsItem.Video> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "providerName", "caption")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem.Video {
            val v = readStrings(reader, RESPONSE_NAMES)
            // v[1] to v[4] are id, title, providerName and caption; only __typename is required.
            return NewsItem.Video(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3], v[4])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem.Video) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.__typename, value.id, value.title, value.providerName, value.caption))
    }
}
