/*
 * Converts the JSON of a MobileNewsDetailQuery response to NewsDetail and back. Data reads the
 * newsDetail key and passes its object to Detail, which sends each key to a nested adapter.
 * Objects made only of strings go through readStrings and writeStrings, and the html of body and
 * lead goes through readHtml and writeHtml. Every adapter is used through obj(), which opens and
 * closes the object, so fromJson and toJson handle only the names inside. writeHtml is the
 * exception and writes its own braces. Dates and formats reuse the adapters of
 * MobileNewsListQuery_ResponseAdapter.
 */
package app.home.query.adapter

import app.graphql.type.ArticleFormat
import app.home.query.MobileNewsDetailQuery
import app.home.query.MobileNewsDetailQuery.Data.NewsDetail
import app.home.query.adapter.MobileNewsListQuery_ResponseAdapter.DateAdapter
import app.home.query.adapter.MobileNewsListQuery_ResponseAdapter.FormatAdapter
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
 * Response adapters of MobileNewsDetailQuery, one per level of the selection (in the form of the
 * Apollo 3 codegen): newsDetail (the NewsDetail fragment: NewsItem plus lead, authors, the html body
 * and source) and its sub-objects.
 */
object MobileNewsDetailQuery_ResponseAdapter {

    /**
     * newsDetail stays null when the key is missing or holds a JSON null; the loop ends when
     * selectName returns -1.
     */
    object Data : Adapter<MobileNewsDetailQuery.Data> {
        val RESPONSE_NAMES = listOf("newsDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileNewsDetailQuery.Data {
            var newsDetail: NewsDetail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> newsDetail = Detail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MobileNewsDetailQuery.Data(newsDetail)
        }

        /**
         * Always writes the newsDetail key, as null when there is no detail.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNewsDetailQuery.Data) {
            writer.name("newsDetail")
            Detail.obj().nullable().toJson(writer, customScalarAdapters, value.newsDetail)
        }
    }

    object Detail : Adapter<NewsDetail> {
        /**
         * The when in fromJson matches these names by index, 0 to 16, and toJson writes the keys
         * in this same order.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers",
            "body", "tags", "category", "slideshows", "pictures", "videos", "lead", "authors", "source")

        /**
         * Every value starts as null and is set on its key. After the loop only __typename and id
         * are required; everything else is passed on as read, or null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail {
            var typename: String? = null
            var id: String? = null
            var url: NewsDetail.Url? = null
            var title: String? = null
            var publishedAt: Instant? = null
            var editedAt: Instant? = null
            var format: ArticleFormat? = null
            var qualifiers: List<NewsDetail.Qualifier>? = null
            var body: NewsDetail.Body? = null
            var tags: List<NewsDetail.Tag2>? = null
            var category: NewsDetail.Category2? = null
            var slideshows: List<NewsDetail.Slideshow>? = null
            var pictures: List<NewsDetail.Picture>? = null
            var videos: List<NewsDetail.Video2>? = null
            var lead: NewsDetail.Lead? = null
            var authors: List<NewsDetail.Author>? = null
            var source: NewsDetail.Source2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = Url.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // publishedAt and editedAt come through DateAdapter as kotlinx Instant values,
                    // and a JSON null gives null through nullable().
                    4 -> publishedAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> editedAt = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> format = FormatAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> qualifiers = Qualifier.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> body = Body.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tags, slideshows, pictures and videos are lists that may be null as a whole.
                    // Each element is read by its own adapter inside obj().
                    9 -> tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> slideshows = Slideshow.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> pictures = Picture.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    13 -> videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> lead = Lead.obj().nullable().fromJson(reader, customScalarAdapters)
                    15 -> authors = Author.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    16 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Values go to NewsDetail by position. A new field needs the same place in
            // RESPONSE_NAMES, in the when, in this call and in toJson.
            return NewsDetail(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, url, title, publishedAt, editedAt,
                format, qualifiers, body, tags, category, slideshows, pictures, videos, lead, authors, source)
        }

        /**
         * Writes all 17 keys, nulls included, with the same adapters used for reading, so the
         * output reads back into the same values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
            writer.name("lead")
            Lead.obj().nullable().toJson(writer, customScalarAdapters, value.lead)
            writer.name("authors")
            Author.obj().list().nullable().toJson(writer, customScalarAdapters, value.authors)
            writer.name("source")
            Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
        }
    }

    /** Reads the string fields of an object by name, in any order; unknown names are skipped. */
    private fun readStrings(reader: JsonReader, names: List<String>): Array<String?> {
        // values[i] belongs to names[i], and a name the object lacks leaves null there. For
        // example, names [__typename, id, title] and {"title":"X","id":"3"} give [null, "3", "X"].
        val values = arrayOfNulls<String>(names.size)
        while (true) {
            val index = reader.selectName(names)
            // A -1 from selectName means no listed name is left; obj() around the calling adapter
            // then closes the object.
            if (index < 0) break
            // Values are read with the empty CustomScalarAdapters, not the caller's, so only plain
            // string fields belong in this helper.
            values[index] = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        return values
    }

    /**
     * Writes names[i] with values[i], in the order of names, so values needs at least as many
     * entries as names. Callers pass a subList of RESPONSE_NAMES to write the leading string
     * fields and then write the rest themselves. No braces are written; obj() adds them.
     */
    private fun writeStrings(writer: JsonWriter, names: List<String>, values: List<String?>) {
        names.forEachIndexed { i, name ->
            writer.name(name)
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, values[i])
        }
    }

    /**
     * Same fields as the UrlInfo fragment. v[0], the __typename, is the only required value.
     */
    object Url : Adapter<NewsDetail.Url> {
        val RESPONSE_NAMES = listOf("__typename", "publicId", "path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Url {
            val v = readStrings(reader, RESPONSE_NAMES)
            return NewsDetail.Url(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Url) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.publicId, value.path))
    }

    /**
     * The selection gives qualifiers no __typename, so all three values may be null.
     */
    object Qualifier : Adapter<NewsDetail.Qualifier> {
        val RESPONSE_NAMES = listOf("id", "slug", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Qualifier {
            val v = readStrings(reader, RESPONSE_NAMES)
            return NewsDetail.Qualifier(v[0], v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Qualifier) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.id, value.slug, value.title))
    }

    /**
     * The default rendering of an HtmlContent (DraftToHtml): its html and its scripts, which come
     * as a list and are kept as one text, one script a line.
     */
    private fun readHtml(reader: JsonReader): Pair<String?, String?> {
        var html: String? = null
        var scripts: String? = null
        // The loop ends on -1; the caller opens and closes the html object around this function.
        val names = listOf("html", "scripts")
        while (true) {
            when (reader.selectName(names)) {
                0 -> html = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // scripts may come as an array or as one string. For example, ["a()", null, "b()"]
                // drops the null and becomes "a()\nb()"; a plain string or a null is kept as read.
                1 -> scripts = if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    NullableStringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty).filterNotNull().joinToString("\n")
                } else {
                    NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                }
                else -> break
            }
        }
        // html comes first and scripts second; each is null when its key is missing.
        return html to scripts
    }

    /**
     * Writes its own braces, because Body and Lead call it directly for the default value. scripts
     * is split on newlines back into a list: "a()\nb()" is written as ["a()", "b()"], and a null
     * scripts is written as an empty list.
     */
    private fun writeHtml(writer: JsonWriter, html: String?, scripts: String?) {
        writer.beginObject()
        writer.name("html")
        NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, html)
        writer.name("scripts")
        NullableStringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, scripts?.split("\n").orEmpty())
        writer.endObject()
    }

    /**
     * No obj() adapter exists for the default object, so fromJson opens it, reads it with readHtml
     * and closes it itself.
     */
    object Body : Adapter<NewsDetail.Body> {
        val RESPONSE_NAMES = listOf("__typename", "readingTime", "default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Body {
            var typename: String? = null
            var readingTime: Double? = null
            var default: NewsDetail.Body.BodyDefault? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> readingTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // A null default is consumed with skipValue so that the loop can move on to
                    // the next name. Otherwise beginObject and endObject must bracket readHtml,
                    // which reads names only.
                    2 -> default = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        null
                    } else {
                        reader.beginObject()
                        val (html, scripts) = readHtml(reader)
                        reader.endObject()
                        NewsDetail.Body.BodyDefault(html, scripts)
                    }
                    else -> break
                }
            }
            // The NewsItem selection of body has no __typename: the type is then the schema's.
            return NewsDetail.Body(readingTime, typename ?: "DraftToHtml", default)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Body) {
            writer.name("__typename")
            // Always writes a __typename, either the one read or the fallback, so a Body written
            // here reads back with the same type.
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("readingTime")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.readingTime)
            writer.name("default")
            // The JSON key default maps to the defaultValue property. A null value is written as a
            // JSON null, and any other value as an object through writeHtml.
            val default = value.defaultValue
            if (default == null) writer.nullValue() else writeHtml(writer, default.html, default.scripts)
        }
    }

    /**
     * Read and written like Body, except that __typename is required.
     */
    object Lead : Adapter<NewsDetail.Lead> {
        val RESPONSE_NAMES = listOf("__typename", "readingTime", "default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Lead {
            var typename: String? = null
            var readingTime: Double? = null
            var default: NewsDetail.Lead.LeadDefault? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> readingTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> default = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        null
                    } else {
                        reader.beginObject()
                        val (html, scripts) = readHtml(reader)
                        reader.endObject()
                        NewsDetail.Lead.LeadDefault(html, scripts)
                    }
                    else -> break
                }
            }
            // A lead without __typename fails here, unlike Body, which falls back to a default
            // type.
            return NewsDetail.Lead(checkNotNull(typename) { "__typename" }, readingTime, default)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Lead) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("readingTime")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.readingTime)
            writer.name("default")
            val default = value.defaultValue
            if (default == null) writer.nullValue() else writeHtml(writer, default.html, default.scripts)
        }
    }

    /**
     * readStrings fills the values by index: 0 is __typename (required), then 1 id, 2 title and 3
     * slug.
     */
    object Tag : Adapter<NewsDetail.Tag2> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Tag2 {
            val v = readStrings(reader, RESPONSE_NAMES)
            return NewsDetail.Tag2(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Tag2) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.id, value.title, value.slug))
    }

    /**
     * url is an object, so readStrings cannot read this type; it has its own loop, and url goes
     * through CategoryUrl.
     */
    object Category : Adapter<NewsDetail.Category2> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "slug", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Category2 {
            var typename: String? = null
            var id: String? = null
            var title: String? = null
            var slug: String? = null
            var url: NewsDetail.Category2.CategoryUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = CategoryUrl.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required here, unlike in Tag2, Qualifier or Source2.
            return NewsDetail.Category2(checkNotNull(typename) { "__typename" }, checkNotNull(id) { "id" }, title, slug, url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Category2) {
            // The first four names are written through writeStrings and then url through
            // CategoryUrl, which keeps the RESPONSE_NAMES order.
            writeStrings(writer, RESPONSE_NAMES.subList(0, 4), listOf(value.typename, value.id, value.title, value.slug))
            writer.name("url")
            CategoryUrl.obj().nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same three fields as Url, but built as Category2's own url type.
     */
    object CategoryUrl : Adapter<NewsDetail.Category2.CategoryUrl> {
        val RESPONSE_NAMES = listOf("__typename", "publicId", "path")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Category2.CategoryUrl {
            val v = readStrings(reader, RESPONSE_NAMES)
            return NewsDetail.Category2.CategoryUrl(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Category2.CategoryUrl) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.publicId, value.path))
    }

    object Slideshow : Adapter<NewsDetail.Slideshow> {
        val RESPONSE_NAMES = listOf("__typename", "title", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Slideshow {
            val v = readStrings(reader, RESPONSE_NAMES)
            // v[0] is the required __typename; title and url may be null.
            return NewsDetail.Slideshow(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Slideshow) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.title, value.url))
    }

    /**
     * ratio is a number, so readStrings cannot be used here; the five string fields share the
     * array v by index.
     */
    object Picture : Adapter<NewsDetail.Picture> {
        val RESPONSE_NAMES = listOf("__typename", "url", "urlTemplate", "credit", "caption", "ratio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Picture {
            val v = arrayOfNulls<String>(5)
            var ratio: Double? = null
            while (true) {
                // Indexes 0 to 4 are strings kept in v at the same index, 5 is ratio, and -1 ends
                // the loop. For example, {"ratio":1.5,"url":"u"} fills v[1] and ratio but leaves
                // __typename null, so the check below fails.
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    in 0..4 -> v[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetail.Picture(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3], v[4], ratio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Picture) {
            // subList(0, 5) stops before ratio, which is written next as a number.
            writeStrings(writer, RESPONSE_NAMES.subList(0, 5), listOf(value.typename, value.url, value.urlTemplate, value.credit, value.caption))
            writer.name("ratio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
        }
    }

    object Video : Adapter<NewsDetail.Video2> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "providerName", "caption")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Video2 {
            val v = readStrings(reader, RESPONSE_NAMES)
            // By index: 0 is __typename (required), then id, title, providerName and caption.
            return NewsDetail.Video2(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3], v[4])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Video2) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.id, value.title, value.providerName, value.caption))
    }

    object Author : Adapter<NewsDetail.Author> {
        val RESPONSE_NAMES = listOf("__typename", "id", "name", "firstName", "lastName", "avatarUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Author {
            val v = readStrings(reader, RESPONSE_NAMES)
            // By index: 0 is __typename (required), then id, name, firstName, lastName and
            // avatarUrl, all nullable.
            return NewsDetail.Author(checkNotNull(v[0]) { "__typename" }, v[1], v[2], v[3], v[4], v[5])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Author) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.id, value.name, value.firstName, value.lastName, value.avatarUrl))
    }

    object Source : Adapter<NewsDetail.Source2> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetail.Source2 {
            val v = readStrings(reader, RESPONSE_NAMES)
            // __typename is required; id and title may be null.
            return NewsDetail.Source2(checkNotNull(v[0]) { "__typename" }, v[1], v[2])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetail.Source2) =
            writeStrings(writer, RESPONSE_NAMES, listOf(value.typename, value.id, value.title))
    }
}
