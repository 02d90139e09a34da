/*
 * Converts a home query result between its object form and a keyed reader and writer stream, with
 * one adapter per nested record type. Every adapter is a singleton INSTANCE with no instance
 * fields and a static responseNames list. Its b method calls writer.p1 with each name in that
 * list's order, each followed by the value. Its c method loops over reader.f1(responseNames) and
 * dispatches on the result. Control runs top-down: the root hands home to HomeQueryDataAdapter,
 * which hands url, extra and items to their own adapters, down to an article's url, body,
 * category, tags, slideshows, pictures and videos.
 */
package app.flow.bridge;

import app.utils.q0_2;
import app.utils.y_2;
import app.home.query.MobileHomeQuery;
import graphql.request.a_2;
import graphql.request.c_2;
import graphql.request.f0_2;
import graphql.request.q;
import j4.f_2;
import j4.g_2;
import vp.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Root adapter whose data object carries a single entry, home, and both b and c always delegate
 * that value to HomeQueryDataAdapter.
 */
public final class HomeQueryAdapter implements a_2 {
    /**
     * One shared instance serves every call, since the class keeps only static final state and
     * nothing changes between calls.
     */
    public static final HomeQueryAdapter INSTANCE = new HomeQueryAdapter();

    /**
     * Single-name list, so in c only a result of 0 from reader.f1 keeps the loop going and any
     * other result ends it.
     */
    public static final List<String> responseNames = q0_2.s("home");

    @Override
    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
        // The cast assumes obj is a MobileHomeQuery.Data; any other type throws ClassCastException
        // here, before anything reaches the writer.
        MobileHomeQuery.Data data = (MobileHomeQuery.Data) obj;
        // rd.c_2.l runs on writer, adapters and value, each paired with its parameter name, before
        // any output; every b and c method below opens the same way.
        rd.c_2.l(writer, "writer");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        rd.c_2.l(data, "value");
        // The name goes out first and the nested value second, the same order every b method in
        // this file keeps for each of its fields.
        writer.p1("home");
        // The write side hands the Home straight to HomeQueryDataAdapter, while c wraps the same
        // instance in new f0_2<>(..., false) before reading.
        a_2 jsonAdapter = HomeQueryDataAdapter.INSTANCE;
        // the home object is written inline between begin and end markers
        writer.O();
        // data.home is passed as is; HomeQueryDataAdapter.b then runs its own rd.c_2.l on it under
        // the name value.
        jsonAdapter.b(writer, customScalarAdapters, data.home);
        writer.N();
    }

    @Override
    public final Object c(f_2 reader, q customScalarAdapters) {
        rd.c_2.l(reader, "reader");
        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
        // Stays null unless the home name is matched; with no matching entry the loop body never
        // runs and null reaches the check below.
        MobileHomeQuery.Data.Home home = null;

        // Loops while f1 returns 0; if home appears twice it is read again and the later Home
        // replaces the earlier one.
        while (reader.f1(responseNames) == 0) {
            a_2 jsonAdapter = HomeQueryDataAdapter.INSTANCE;
            // A new f0_2 wrapper with false is built on each pass around the shared
            // HomeQueryDataAdapter instance; the result is cast to Home.
            home = (MobileHomeQuery.Data.Home) new f0_2<>(jsonAdapter, false).c(reader, customScalarAdapters);
        }

        // home is handed to rd.c_2.i before the Data is built, the one check the root applies to
        // what it read.
        rd.c_2.i(home);
        return new MobileHomeQuery.Data(home);
    }

    /**
     * Handles the Home record: seven fields, of which typename, id and items are passed to
     * rd.c_2.i after reading, while title, slug, url and extra may reach the constructor as null.
     */
    public static final class HomeQueryDataAdapter implements a_2 {
        public static final HomeQueryDataAdapter INSTANCE = new HomeQueryDataAdapter();

        /**
         * Position here is the case number in c: __typename 0, id 1, title 2, slug 3, url 4, extra
         * 5, items 6. b writes in the same order, so adding or moving a name means updating both
         * the switch and b.
         */
        public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "id", "title", "slug", "url", "extra", "items"});

        @Override
        public final void b(g_2 writer, q customScalarAdapters, Object obj) {
            MobileHomeQuery.Data.Home home = (MobileHomeQuery.Data.Home) obj;
            rd.c_2.l(writer, "writer");
            rd.c_2.l(customScalarAdapters, "customScalarAdapters");
            rd.c_2.l(home, "value");
            writer.p1("__typename");
            // __typename and id go through c_2.a, title and slug through c_2.f; c makes the same
            // split per field, and the two sides must stay paired.
            a_2 nullableAdapter = c_2.a;
            nullableAdapter.b(writer, customScalarAdapters, home.typename);

            writer.p1("id");
            nullableAdapter.b(writer, customScalarAdapters, home.id);

            writer.p1("title");
            a_2 nullableStringAdapter = c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, home.title);

            writer.p1("slug");
            nullableStringAdapter.b(writer, customScalarAdapters, home.slug);

            writer.p1("url");
            a_2 jsonAdapter = HomeUrlAdapter.INSTANCE;
            // url goes through c_2.a applied to an f0_2 wrapper around HomeUrlAdapter, the same
            // composition c uses in case 4 to read it back.
            c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, home.url);

            writer.p1("extra");
            jsonAdapter = HomeExtraAdapter.INSTANCE;
            // extra is written via FlowWrapper.wrapFlow and read in c via FlowHelper.collectWith;
            // that pair handles every list field here except items and content, which are looped
            // by hand.
            FlowWrapper.wrapFlow(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, home.extra);

            writer.p1("items");
            jsonAdapter = HomeItemAdapter.INSTANCE;

            List<MobileHomeQuery.Data.Home.Item> items = home.items;
            // items gets its own rd.c_2.l call as value because it is iterated directly below
            // rather than passed to an adapter.
            rd.c_2.l(items, "value");

            // writer.Q before the loop and writer.P after it bracket the whole list; an empty
            // items list yields just that pair with nothing between.
            writer.Q();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                MobileHomeQuery.Data.Home.Item item = (MobileHomeQuery.Data.Home.Item) iterator.next();
                // Each item is wrapped by O and N the same way the root wraps the home object,
                // then passed straight to HomeItemAdapter.b with no f0_2 wrapper.
                writer.O();
                jsonAdapter.b(writer, customScalarAdapters, item);
                writer.N();
            }
            writer.P();
        }

        @Override
        public final Object c(f_2 reader, q customScalarAdapters) {
            rd.c_2.l(reader, "reader");
            rd.c_2.l(customScalarAdapters, "customScalarAdapters");
            // All seven locals start null and change only when their name is matched, so any field
            // absent from the input reaches the constructor as null.
            String typename = null;
            String id = null;
            String title = null;
            String slug = null;
            MobileHomeQuery.Data.Home.Url url = null;
            List<MobileHomeQuery.Data.Home.Extra> extras = null;
            List<MobileHomeQuery.Data.Home.Item> items = null;

            // The loop has no exit but the default branch, taken when f1 returns anything outside
            // 0 to 6; a field seen twice keeps the value read last.
            while (true) {
                switch (reader.f1(responseNames)) {
                    case 0:
                        // Example: a result of 0 is position 0 in responseNames, __typename, so
                        // the value is read with c_2.a and cast to String.
                        typename = (String) c_2.a.c(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = (String) c_2.a.c(reader, customScalarAdapters);
                        break;
                    case 2:
                        title = c_2.f.c(reader, customScalarAdapters);
                        break;
                    case 3:
                        slug = c_2.f.c(reader, customScalarAdapters);
                        break;
                    case 4:
                        a_2 jsonAdapter = HomeUrlAdapter.INSTANCE;
                        // Position 4 is url: c_2.a over a new f0_2 wrapper around HomeUrlAdapter
                        // reads it, and the result is cast to Home.Url.
                        url = (MobileHomeQuery.Data.Home.Url) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                        break;
                    case 5:
                        jsonAdapter = HomeExtraAdapter.INSTANCE;
                        // extra comes back from FlowHelper.collectWith and is cast to a raw List,
                        // which is an unchecked cast that does not verify element types.
                        extras = (List) FlowHelper.collectWith(new f0_2<>(jsonAdapter, false), reader, customScalarAdapters);
                        break;
                    case 6:
                        jsonAdapter = HomeItemAdapter.INSTANCE;
                        // One f0_2 wrapper is built per items entry and reused for every element
                        // of the array.
                        a_2 objectAdapter = new f0_2<>(jsonAdapter, false);
                        // The list exists before any element is read, so an empty array gives
                        // items an empty list rather than leaving it null.
                        List<MobileHomeQuery.Data.Home.Item> list = new ArrayList<MobileHomeQuery.Data.Home.Item>();

                        // reader.Q opens the array and reader.P closes it; elements are read in
                        // between until reader.hasNext() reports false, keeping input order in the
                        // list.
                        reader.Q();
                        while (reader.hasNext()) {
                            list.add((MobileHomeQuery.Data.Home.Item) objectAdapter.c(reader, customScalarAdapters));
                        }
                        reader.P();
                        items = list;
                        break;
                    default:
                        // typename, id and items go to rd.c_2.i in that order before the Home is
                        // built; title, slug, url and extras are handed over even if still null.
                        rd.c_2.i(typename);
                        rd.c_2.i(id);
                        rd.c_2.i(items);
                        return new MobileHomeQuery.Data.Home(typename, id, title, slug, url, extras, items);
                }
            }
        }

        /**
         * Three-field url record for Home: only typename is read through c_2.a and passed to
         * rd.c_2.i, while publicId and path use c_2.f and may stay null.
         */
        public static final class HomeUrlAdapter implements a_2 {
            public static final HomeUrlAdapter INSTANCE = new HomeUrlAdapter();

            /**
             * Indices 0, 1 and 2 are __typename, publicId and path; the if chain in c tests them
             * in that order, so this list and the chain must match.
             */
            public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "publicId", "path"});

            @Override
            public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                MobileHomeQuery.Data.Home.Url url = (MobileHomeQuery.Data.Home.Url) obj;
                rd.c_2.l(writer, "writer");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                rd.c_2.l(url, "value");
                writer.p1("__typename");
                c_2.a.b(writer, customScalarAdapters, url.typename);

                writer.p1("publicId");
                a_2 nullableStringAdapter = c_2.f;
                nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);

                writer.p1("path");
                nullableStringAdapter.b(writer, customScalarAdapters, url.path);
            }

            @Override
            public final Object c(f_2 reader, q customScalarAdapters) {
                rd.c_2.l(reader, "reader");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                String typename = null;
                String publicId = null;
                String path = null;

                while (true) {
                    // The selection is fetched once per pass and compared against 0, 1 and 2; any
                    // other value ends reading and builds the Url.
                    int selection = reader.f1(responseNames);
                    if (selection == 0) {
                        typename = (String) c_2.a.c(reader, customScalarAdapters);
                    } else if (selection == 1) {
                        publicId = c_2.f.c(reader, customScalarAdapters);
                    } else if (selection == 2) {
                        path = c_2.f.c(reader, customScalarAdapters);
                    } else {
                        rd.c_2.i(typename);
                        return new MobileHomeQuery.Data.Home.Url(typename, publicId, path);
                    }
                }
            }
        }

        /**
         * Extra records hold three plain strings and a content list of articles; they have no
         * __typename, and only content is passed to rd.c_2.i.
         */
        public static final class HomeExtraAdapter implements a_2 {
            public static final HomeExtraAdapter INSTANCE = new HomeExtraAdapter();

            /**
             * Position 3 is content, the only field in this adapter read with a hand-written loop;
             * type, title and url each take one c_2.f call.
             */
            public static final List<String> responseNames = q0_2.t(new String[]{"type", "title", "url", "content"});

            @Override
            public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                MobileHomeQuery.Data.Home.Extra extra = (MobileHomeQuery.Data.Home.Extra) obj;
                rd.c_2.l(writer, "writer");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                rd.c_2.l(extra, "value");
                writer.p1("type");
                // type, title and url all share this one c_2.f reference, so changing it here
                // changes all three fields together.
                a_2 nullableStringAdapter = c_2.f;
                nullableStringAdapter.b(writer, customScalarAdapters, extra.type);

                writer.p1("title");
                nullableStringAdapter.b(writer, customScalarAdapters, extra.title);

                writer.p1("url");
                nullableStringAdapter.b(writer, customScalarAdapters, extra.url);

                writer.p1("content");
                a_2 jsonAdapter = ArticleAdapter.INSTANCE;

                List<MobileHomeQuery.Data.Home.Extra.Content> content = extra.content;
                // content gets its own rd.c_2.l call as value before the loop reads from it, as
                // items does in HomeQueryDataAdapter.b.
                rd.c_2.l(content, "value");

                // Same list shape as Home.items: Q, then each Content between O and N via
                // ArticleAdapter.b, then P; an empty list writes only Q and P.
                writer.Q();
                Iterator iterator = content.iterator();
                while (iterator.hasNext()) {
                    MobileHomeQuery.Data.Home.Extra.Content ele = (MobileHomeQuery.Data.Home.Extra.Content) iterator.next();
                    writer.O();
                    jsonAdapter.b(writer, customScalarAdapters, ele);
                    writer.N();
                }
                writer.P();
            }

            @Override
            public final Object c(f_2 reader, q customScalarAdapters) {
                rd.c_2.l(reader, "reader");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                String type = null;
                String title = null;
                String url = null;
                // content stays null if its name never appears, and that null is what rd.c_2.i
                // receives at the end.
                List<MobileHomeQuery.Data.Home.Extra.Content> content = null;

                while (true) {
                    switch (reader.f1(responseNames)) {
                        case 0:
                            type = c_2.f.c(reader, customScalarAdapters);
                            break;
                        case 1:
                            title = c_2.f.c(reader, customScalarAdapters);
                            break;
                        case 2:
                            url = c_2.f.c(reader, customScalarAdapters);
                            break;

                        case 3:
                            a_2 jsonAdapter = ArticleAdapter.INSTANCE;
                            // One f0_2 wrapper around ArticleAdapter is built for the whole
                            // content array and reused for each element.
                            a_2 objectAdapter = new f0_2<>(jsonAdapter, false);

                            // Created before reading, so an empty content array yields an empty
                            // list instead of null.
                            List<MobileHomeQuery.Data.Home.Extra.Content> list = new ArrayList<MobileHomeQuery.Data.Home.Extra.Content>();
                            reader.Q();

                            while (reader.hasNext()) {
                                list.add((MobileHomeQuery.Data.Home.Extra.Content) objectAdapter.c(reader, customScalarAdapters));
                            }
                            reader.P();
                            content = list;
                            break;
                        default:
                            // Only content is passed to rd.c_2.i; type, title and url reach the
                            // constructor as read or as null.
                            rd.c_2.i(content);
                            return new MobileHomeQuery.Data.Home.Extra(type, title, url, content);
                    }
                }
            }

            /**
             * The largest record, thirteen fields: strings via c_2.a or c_2.f, two b_2 values via
             * c_2.a(y_2.b), and nested adapters for url, body, category and four lists.
             */
            public static final class ArticleAdapter implements a_2 {
                public static final ArticleAdapter INSTANCE = new ArticleAdapter();

                /**
                 * Case numbers in c: __typename 0, id 1, url 2, title 3, publishedAt 4, editedAt
                 * 5, format 6, body 7, tags 8, category 9, slideshows 10, pictures 11, videos 12.
                 * Inserting a name shifts every later case.
                 */
                public static final List<String> responseNames = q0_2.t(new String[]{
                        "__typename", "id", "url", "title", "publishedAt", "editedAt"
                        , "format", "body", "tags", "category", "slideshows", "pictures", "videos"
                });

                @Override
                public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                    MobileHomeQuery.Data.Home.Extra.Content content = (MobileHomeQuery.Data.Home.Extra.Content) obj;

                    rd.c_2.l(writer, "writer");
                    rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                    rd.c_2.l(content, "value");
                    writer.p1("__typename");
                    // This variable first holds c_2.a for __typename and id, then is reassigned to
                    // c_2.f before title, so which fields use which adapter depends on statement
                    // order.
                    a_2 nullableStringAdapter = c_2.a;
                    nullableStringAdapter.b(writer, customScalarAdapters, content.typename);

                    writer.p1("id");
                    nullableStringAdapter.b(writer, customScalarAdapters, content.id);

                    writer.p1("url");
                    a_2 jsonAdapter = ArticleUrlAdapter.INSTANCE;
                    // url is written with c_2.a over an f0_2 wrapper around ArticleUrlAdapter,
                    // matching case 2 in c.
                    c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.url);

                    writer.p1("title");
                    // From here the variable holds c_2.f, which format below reuses; moving the
                    // format lines above this reassignment would switch format to c_2.a.
                    nullableStringAdapter = c_2.f;
                    nullableStringAdapter.b(writer, customScalarAdapters, content.title);

                    writer.p1("publishedAt");
                    // publishedAt and editedAt each build c_2.a(y_2.b) anew; c reads them with the
                    // same composition and casts the results to b_2.
                    c_2.a(y_2.b).b(writer, customScalarAdapters, content.publishedAt);

                    writer.p1("editedAt");
                    c_2.a(y_2.b).b(writer, customScalarAdapters, content.editedAt);

                    writer.p1("format");
                    nullableStringAdapter.b(writer, customScalarAdapters, content.format);

                    writer.p1("body");
                    jsonAdapter = ArticleBodyAdapter.INSTANCE;
                    // body uses the same c_2.a over f0_2 composition as url, here around
                    // ArticleBodyAdapter.
                    c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.body);

                    writer.p1("tags");
                    jsonAdapter = ArticleTagAdapter.INSTANCE;
                    // tags, slideshows, pictures and videos are each written via
                    // FlowWrapper.wrapFlow around an f0_2 wrapper; c reads the same four with
                    // FlowHelper.collectWith.
                    FlowWrapper.wrapFlow(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.tags);

                    writer.p1("category");
                    jsonAdapter = ArticleCategoryAdapter.INSTANCE;
                    c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.category);

                    writer.p1("slideshows");
                    jsonAdapter = ArticleSlideshowAdapter.INSTANCE;
                    FlowWrapper.wrapFlow(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.slideshows);

                    writer.p1("pictures");
                    jsonAdapter = ArticlePictureAdapter.INSTANCE;
                    FlowWrapper.wrapFlow(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.pictures);

                    writer.p1("videos");
                    jsonAdapter = ArticleVideoAdapter.INSTANCE;
                    FlowWrapper.wrapFlow(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, content.videos);
                }

                @Override
                public final Object c(f_2 reader, q customScalarAdapters) {
                    rd.c_2.l(reader, "reader");
                    rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                    // All thirteen locals start null and change only when their name is matched,
                    // so unmatched fields reach the constructor as null.
                    String typename = null;
                    String id = null;
                    MobileHomeQuery.Data.Home.Extra.Content.Url url = null;
                    String title = null;
                    b_2 publishedAt = null;
                    b_2 editedAt = null;
                    String format = null;
                    MobileHomeQuery.Data.Home.Extra.Content.Body body = null;
                    List<MobileHomeQuery.Data.Home.Extra.Content.Tag2> tags = null;
                    MobileHomeQuery.Data.Home.Extra.Content.Category2 category2 = null;
                    List<MobileHomeQuery.Data.Home.Extra.Content.Slideshow> slideshows = null;
                    List<MobileHomeQuery.Data.Home.Extra.Content.Picture> pictures = null;
                    List<MobileHomeQuery.Data.Home.Extra.Content.Video2> videos = null;

                    while (true) {
                        // Exits only through default, taken when f1 returns anything outside 0 to
                        // 12; a repeated name overwrites the earlier value.
                        switch (reader.f1(responseNames)) {
                            case 0:
                                typename = (String) c_2.a.c(reader, customScalarAdapters);
                                break;
                            case 1:
                                id = (String) c_2.a.c(reader, customScalarAdapters);
                                break;
                            case 2:
                                a_2 jsonAdapter = ArticleUrlAdapter.INSTANCE;
                                // Example: a result of 2 is url, read with c_2.a over an f0_2
                                // wrapper around ArticleUrlAdapter and cast to Content.Url.
                                url = (MobileHomeQuery.Data.Home.Extra.Content.Url) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                                break;
                            case 3:
                                title = c_2.f.c(reader, customScalarAdapters);
                                break;
                            case 4:
                                // Example: a result of 4 is publishedAt, and 5 is editedAt, read
                                // the same way; both results are cast to b_2.
                                publishedAt = (b_2) c_2.a(y_2.b).c(reader, customScalarAdapters);
                                break;
                            case 5:
                                editedAt = (b_2) c_2.a(y_2.b).c(reader, customScalarAdapters);
                                break;
                            case 6:
                                format = c_2.f.c(reader, customScalarAdapters);
                                break;
                            case 7:
                                jsonAdapter = ArticleBodyAdapter.INSTANCE;
                                // Position 7 is body; the result is cast to Content.Body and may
                                // be null if the wrapped adapter yields none.
                                body = (MobileHomeQuery.Data.Home.Extra.Content.Body) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                                break;
                            case 8:
                                jsonAdapter = ArticleTagAdapter.INSTANCE;
                                // tags, like slideshows, pictures and videos below, is cast to a
                                // raw List, an unchecked cast that does not verify element types.
                                tags = (List) FlowHelper.collectWith(new f0_2<>(jsonAdapter, false), reader, customScalarAdapters);
                                break;
                            case 9:
                                jsonAdapter = ArticleCategoryAdapter.INSTANCE;
                                // Position 9 is category, stored in category2 and built by
                                // ArticleCategoryAdapter through the same c_2.a over f0_2
                                // composition.
                                category2 = (MobileHomeQuery.Data.Home.Extra.Content.Category2) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                                break;
                            case 10:
                                jsonAdapter = ArticleSlideshowAdapter.INSTANCE;
                                slideshows = (List) FlowHelper.collectWith(new f0_2<>(jsonAdapter, false), reader, customScalarAdapters);
                                break;
                            case 11:
                                jsonAdapter = ArticlePictureAdapter.INSTANCE;
                                pictures = (List) FlowHelper.collectWith(new f0_2<>(jsonAdapter, false), reader, customScalarAdapters);
                                break;
                            case 12:
                                jsonAdapter = ArticleVideoAdapter.INSTANCE;
                                videos = (List) FlowHelper.collectWith(new f0_2<>(jsonAdapter, false), reader, customScalarAdapters);
                                break;
                            default:
                                // Only typename and id are passed to rd.c_2.i; the other eleven
                                // fields go to the constructor as read or as null.
                                rd.c_2.i(typename);
                                rd.c_2.i(id);
                                return new MobileHomeQuery.Data.Home.Extra.Content(typename, id, url, title, publishedAt, editedAt
                                        , format, body, tags, category2, slideshows, pictures, videos);
                        }
                    }
                }

                /**
                 * Same shape as HomeUrlAdapter, but it builds Content.Url; typename uses c_2.a and
                 * rd.c_2.i, while publicId and path use c_2.f.
                 */
                public static final class ArticleUrlAdapter implements a_2 {
                    public static final ArticleUrlAdapter INSTANCE = new ArticleUrlAdapter();

                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "publicId", "path"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Url url = (MobileHomeQuery.Data.Home.Extra.Content.Url) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(url, "value");
                        writer.p1("__typename");
                        c_2.a.b(writer, customScalarAdapters, url.typename);

                        writer.p1("publicId");
                        a_2 nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);

                        writer.p1("path");
                        nullableStringAdapter.b(writer, customScalarAdapters, url.path);

                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        String typename = null;
                        String publicId = null;
                        String path = null;

                        while (true) {
                            // Read once per pass; 0, 1 and 2 fill the three fields, and anything
                            // else ends reading and builds the Url.
                            int selection = reader.f1(responseNames);
                            if (selection == 0) {
                                typename = (String) c_2.a.c(reader, customScalarAdapters);
                            } else if (selection == 1) {
                                publicId = c_2.f.c(reader, customScalarAdapters);
                            } else if (selection == 2) {
                                path = c_2.f.c(reader, customScalarAdapters);
                            } else {
                                rd.c_2.i(typename);
                                return new MobileHomeQuery.Data.Home.Extra.Content.Url(typename, publicId, path);
                            }
                        }
                    }
                }

                /**
                 * Single-field record holding readingTime as a Double via c_2.g on both sides; it
                 * is the only adapter in this file whose c builds its record without an rd.c_2.i
                 * call.
                 */
                public static final class ArticleBodyAdapter implements a_2 {
                    public static final ArticleBodyAdapter INSTANCE = new ArticleBodyAdapter();

                    /**
                     * A single-name list, so in c only a result of 0 continues the loop, as in the
                     * root adapter.
                     */
                    public static final List<String> responseNames = q0_2.s("readingTime");

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Body body = (MobileHomeQuery.Data.Home.Extra.Content.Body) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(body, "value");
                        writer.p1("readingTime");
                        c_2.g.b(writer, customScalarAdapters, body.readingTime);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        Double readingTime = null;

                        // Loops while f1 returns 0; a missing readingTime leaves null, and a
                        // repeated one keeps the value read last.
                        while (reader.f1(responseNames) == 0) {
                            readingTime = c_2.g.c(reader, customScalarAdapters);
                        }

                        // Built unconditionally, so a body with no matching name still yields a
                        // Body whose readingTime is null.
                        return new MobileHomeQuery.Data.Home.Extra.Content.Body(readingTime);
                    }
                }

                /**
                 * Category2 record with its own nested url adapter: typename and id go through
                 * c_2.a and rd.c_2.i, title and slug through c_2.f, and url may be null.
                 */
                public static final class ArticleCategoryAdapter implements a_2 {
                    public static final ArticleCategoryAdapter INSTANCE = new ArticleCategoryAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, slug 3, url 4, the same five names
                     * as HomeItemAdapter but producing Category2 types.
                     */
                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "id", "title", "slug", "url"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Category2 category2 = (MobileHomeQuery.Data.Home.Extra.Content.Category2) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(category2, "value");

                        writer.p1("__typename");
                        a_2 nullableStringAdapter = c_2.a;
                        nullableStringAdapter.b(writer, customScalarAdapters, category2.typename);

                        writer.p1("id");
                        nullableStringAdapter.b(writer, customScalarAdapters, category2.id);

                        writer.p1("title");
                        // The variable switches from c_2.a to c_2.f here, so title and slug,
                        // unlike typename and id, use c_2.f.
                        nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, category2.title);

                        writer.p1("slug");
                        nullableStringAdapter.b(writer, customScalarAdapters, category2.slug);

                        writer.p1("url");
                        a_2 jsonAdapter = CategoryUrlAdapter.INSTANCE;
                        // url is written with c_2.a over an f0_2 wrapper around
                        // CategoryUrlAdapter, matching case 4 in c.
                        c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, category2.url);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");

                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;
                        MobileHomeQuery.Data.Home.Extra.Content.Category2.Url url = null;

                        while (true) {
                            // Exits only through default, taken when f1 returns anything outside 0
                            // to 4; a repeated name keeps the value read last.
                            switch (reader.f1(responseNames)) {
                                case 0:
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 4:
                                    a_2 jsonAdapter = CategoryUrlAdapter.INSTANCE;
                                    // Position 4 is url, cast to Category2.Url; it stays null if
                                    // the url name never appears.
                                    url = (MobileHomeQuery.Data.Home.Extra.Content.Category2.Url) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                                    break;
                                default:
                                    // typename and id are passed to rd.c_2.i before construction;
                                    // title, slug and url may be null.
                                    rd.c_2.i(typename);
                                    rd.c_2.i(id);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Category2(typename, id, title, slug, url);
                            }
                        }
                    }

                    /**
                     * Url record under Category2 with the same three names as the other url
                     * adapters; it builds Category2.Url.
                     */
                    public static final class CategoryUrlAdapter implements a_2 {
                        public static final CategoryUrlAdapter INSTANCE = new CategoryUrlAdapter();

                        public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "publicId", "path"});

                        @Override
                        public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                            MobileHomeQuery.Data.Home.Extra.Content.Category2.Url url = (MobileHomeQuery.Data.Home.Extra.Content.Category2.Url) obj;
                            rd.c_2.l(writer, "writer");
                            rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                            rd.c_2.l(url, "value");
                            writer.p1("__typename");
                            // b holds c_2.a in this variable for typename, then reassigns it to
                            // c_2.f for publicId and path, so the reassignment must stay between
                            // them.
                            a_2 nullableStringAdapter = c_2.a;
                            nullableStringAdapter.b(writer, customScalarAdapters, url.typename);

                            writer.p1("publicId");
                            nullableStringAdapter = c_2.f;
                            nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);

                            writer.p1("path");
                            nullableStringAdapter.b(writer, customScalarAdapters, url.path);

                        }

                        @Override
                        public final Object c(f_2 reader, q customScalarAdapters) {
                            rd.c_2.l(reader, "reader");
                            rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                            String typename = null;
                            String publicId = null;
                            String path = null;

                            while (true) {
                                // Read once per pass; 0, 1 and 2 fill typename, publicId and path,
                                // and any other value ends reading.
                                int selection = reader.f1(responseNames);
                                if (selection == 0) {
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                } else if (selection == 1) {
                                    publicId = c_2.f.c(reader, customScalarAdapters);
                                } else if (selection == 2) {
                                    path = c_2.f.c(reader, customScalarAdapters);
                                } else {
                                    rd.c_2.i(typename);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Category2.Url(typename, publicId, path);
                                }
                            }
                        }
                    }
                }

                /**
                 * Picture record with six fields: typename via c_2.a, four strings via c_2.f, and
                 * ratio as a Double via c_2.g, the adapter Body uses for readingTime.
                 */
                public static final class ArticlePictureAdapter implements a_2 {
                    public static final ArticlePictureAdapter INSTANCE = new ArticlePictureAdapter();

                    /**
                     * Positions: __typename 0, url 1, urlTemplate 2, credit 3, caption 4, ratio 5;
                     * b writes in the same order and c switches on these numbers.
                     */
                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "url", "urlTemplate", "credit", "caption", "ratio"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Picture picture = (MobileHomeQuery.Data.Home.Extra.Content.Picture) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(picture, "value");
                        writer.p1("__typename");
                        a_2 nullableStringAdapter = c_2.a;
                        nullableStringAdapter.b(writer, customScalarAdapters, picture.typename);

                        writer.p1("url");
                        // From here the variable is c_2.f, reused for url, urlTemplate, credit and
                        // caption.
                        nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, picture.url);

                        writer.p1("urlTemplate");
                        nullableStringAdapter.b(writer, customScalarAdapters, picture.urlTemplate);

                        writer.p1("credit");
                        nullableStringAdapter.b(writer, customScalarAdapters, picture.credit);

                        writer.p1("caption");
                        nullableStringAdapter.b(writer, customScalarAdapters, picture.caption);

                        writer.p1("ratio");
                        // ratio goes through c_2.g, the only non-string field in a picture; c
                        // reads it back with c_2.g.c into a Double.
                        c_2.g.b(writer, customScalarAdapters, picture.ratio);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");

                        String typename = null;
                        String url = null;
                        String urlTemplate = null;
                        String credit = null;
                        String caption = null;
                        Double ratio = null;

                        while (true) {
                            // Exits only through default, taken when f1 returns anything outside 0
                            // to 5; only typename is then passed to rd.c_2.i.
                            switch (reader.f1(responseNames)) {
                                case 0:
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 1:
                                    url = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 2:
                                    urlTemplate = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 3:
                                    credit = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 5:
                                    ratio = c_2.g.c(reader, customScalarAdapters);
                                    break;
                                default:
                                    rd.c_2.i(typename);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Picture(typename, url, urlTemplate, credit, caption, ratio);
                            }
                        }
                    }
                }

                /**
                 * Slideshow record: typename via c_2.a and rd.c_2.i, title and url via c_2.f and
                 * possibly null.
                 */
                public static final class ArticleSlideshowAdapter implements a_2 {
                    public static final ArticleSlideshowAdapter INSTANCE = new ArticleSlideshowAdapter();

                    /**
                     * Positions: __typename 0, title 1, url 2, matching both the write order in b
                     * and the switch cases in c.
                     */
                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "title", "url"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Slideshow slideshow = (MobileHomeQuery.Data.Home.Extra.Content.Slideshow) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(slideshow, "value");
                        writer.p1("__typename");
                        a_2 nullableStringAdapter = c_2.a;
                        nullableStringAdapter.b(writer, customScalarAdapters, slideshow.typename);

                        writer.p1("title");
                        nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, slideshow.title);

                        writer.p1("url");
                        nullableStringAdapter.b(writer, customScalarAdapters, slideshow.url);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        String typename = null;
                        String title = null;
                        String url = null;

                        while (true) {
                            // Exits only through default, taken when f1 returns anything outside 0
                            // to 2; a repeated name keeps the value read last.
                            switch (reader.f1(responseNames)) {
                                case 0:
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 1:
                                    title = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 2:
                                    url = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                default:
                                    rd.c_2.i(typename);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Slideshow(typename, title, url);
                            }
                        }
                    }
                }

                /**
                 * Tag record whose id, unlike id in Home, Item, Article and Category2, uses c_2.f
                 * on both sides and is not passed to rd.c_2.i.
                 */
                public static final class ArticleTagAdapter implements a_2 {
                    public static final ArticleTagAdapter INSTANCE = new ArticleTagAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, slug 3.
                     */
                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "id", "title", "slug"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Tag2 tag2 = (MobileHomeQuery.Data.Home.Extra.Content.Tag2) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(tag2, "value");

                        writer.p1("__typename");
                        a_2 nullableStringAdapter = c_2.a;
                        nullableStringAdapter.b(writer, customScalarAdapters, tag2.typename);

                        writer.p1("id");
                        // The variable switches to c_2.f before id, which is why id here shares
                        // the adapter used for title and slug.
                        nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, tag2.id);

                        writer.p1("title");
                        nullableStringAdapter.b(writer, customScalarAdapters, tag2.title);

                        writer.p1("slug");
                        nullableStringAdapter.b(writer, customScalarAdapters, tag2.slug);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        String typename = null;
                        String id = null;
                        String title = null;
                        String slug = null;

                        while (true) {
                            switch (reader.f1(responseNames)) {
                                case 0:
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 1:
                                    // Example: a result of 1 is id, read with c_2.f.c and stored
                                    // without a cast, as with the other c_2.f fields.
                                    id = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 3:
                                    slug = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                default:
                                    // Only typename reaches rd.c_2.i; id, title and slug may be
                                    // null in the built Tag2.
                                    rd.c_2.i(typename);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Tag2(typename, id, title, slug);
                            }
                        }
                    }
                }

                /**
                 * Video record: typename via c_2.a and rd.c_2.i, then id, title, providerName and
                 * caption via c_2.f, none of them checked.
                 */
                public static final class ArticleVideoAdapter implements a_2 {
                    public static final ArticleVideoAdapter INSTANCE = new ArticleVideoAdapter();

                    /**
                     * Positions: __typename 0, id 1, title 2, providerName 3, caption 4; b and c
                     * follow this order.
                     */
                    public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "id", "title", "providerName", "caption"});

                    @Override
                    public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                        MobileHomeQuery.Data.Home.Extra.Content.Video2 video2 = (MobileHomeQuery.Data.Home.Extra.Content.Video2) obj;
                        rd.c_2.l(writer, "writer");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        rd.c_2.l(video2, "value");
                        writer.p1("__typename");
                        a_2 nullableStringAdapter = c_2.a;
                        nullableStringAdapter.b(writer, customScalarAdapters, video2.typename);

                        writer.p1("id");
                        nullableStringAdapter = c_2.f;
                        nullableStringAdapter.b(writer, customScalarAdapters, video2.id);

                        writer.p1("title");
                        nullableStringAdapter.b(writer, customScalarAdapters, video2.title);

                        writer.p1("providerName");
                        nullableStringAdapter.b(writer, customScalarAdapters, video2.providerName);

                        writer.p1("caption");
                        nullableStringAdapter.b(writer, customScalarAdapters, video2.caption);
                    }

                    @Override
                    public final Object c(f_2 reader, q customScalarAdapters) {
                        rd.c_2.l(reader, "reader");
                        rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                        String typename = null;
                        String id = null;
                        String title = null;
                        String providerName = null;
                        String caption = null;

                        while (true) {
                            // Exits only through default, taken when f1 returns anything outside 0
                            // to 4; a repeated name keeps the value read last.
                            switch (reader.f1(responseNames)) {
                                case 0:
                                    typename = (String) c_2.a.c(reader, customScalarAdapters);
                                    break;
                                case 1:
                                    id = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 2:
                                    title = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 3:
                                    providerName = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                case 4:
                                    caption = c_2.f.c(reader, customScalarAdapters);
                                    break;
                                default:
                                    rd.c_2.i(typename);
                                    return new MobileHomeQuery.Data.Home.Extra.Content.Video2(typename, id, title, providerName, caption);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Item record for Home.items with the same five names as ArticleCategoryAdapter; typename
         * and id use c_2.a and rd.c_2.i, and url goes through HomeItemUrlAdapter.
         */
        public static final class HomeItemAdapter implements a_2 {
            public static final HomeItemAdapter INSTANCE = new HomeItemAdapter();

            /**
             * Positions: __typename 0, id 1, title 2, slug 3, url 4.
             */
            public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "id", "title", "slug", "url"});

            @Override
            public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                MobileHomeQuery.Data.Home.Item item = (MobileHomeQuery.Data.Home.Item) obj;
                rd.c_2.l(writer, "writer");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                rd.c_2.l(item, "value");
                writer.p1("__typename");
                a_2 nullableStringAdapter = c_2.a;
                nullableStringAdapter.b(writer, customScalarAdapters, item.typename);

                writer.p1("id");
                nullableStringAdapter.b(writer, customScalarAdapters, item.id);

                writer.p1("title");
                // Reassigned from c_2.a to c_2.f, so title and slug use c_2.f while typename and
                // id above use c_2.a.
                nullableStringAdapter = c_2.f;
                nullableStringAdapter.b(writer, customScalarAdapters, item.title);

                writer.p1("slug");
                nullableStringAdapter.b(writer, customScalarAdapters, item.slug);

                writer.p1("url");
                a_2 jsonAdapter = HomeItemUrlAdapter.INSTANCE;
                // url is written with c_2.a over an f0_2 wrapper around HomeItemUrlAdapter,
                // matching case 4 in c.
                c_2.a(new f0_2<>(jsonAdapter, false)).b(writer, customScalarAdapters, item.url);
            }

            @Override
            public final Object c(f_2 reader, q customScalarAdapters) {
                rd.c_2.l(reader, "reader");
                rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                String typename = null;
                String id = null;
                String title = null;
                String slug = null;
                MobileHomeQuery.Data.Home.Item.Url url = null;

                while (true) {
                    // Exits only through default, taken when f1 returns anything outside 0 to 4;
                    // fields never matched reach the constructor as null.
                    switch (reader.f1(responseNames)) {
                        case 0:
                            typename = (String) c_2.a.c(reader, customScalarAdapters);
                            break;
                        case 1:
                            id = (String) c_2.a.c(reader, customScalarAdapters);
                            break;
                        case 2:
                            title = c_2.f.c(reader, customScalarAdapters);
                            break;
                        case 3:
                            slug = c_2.f.c(reader, customScalarAdapters);
                            break;
                        case 4:

                            a_2 jsonAdapter = HomeItemUrlAdapter.INSTANCE;
                            url = (MobileHomeQuery.Data.Home.Item.Url) c_2.a(new f0_2<>(jsonAdapter, false)).c(reader, customScalarAdapters);
                            break;
                        default:
                            // typename and id are passed to rd.c_2.i; title, slug and url may be
                            // null in the built Item.
                            rd.c_2.i(typename);
                            rd.c_2.i(id);
                            return new MobileHomeQuery.Data.Home.Item(typename, id, title, slug, url);
                    }
                }
            }


            /**
             * Url record under Item with the same three names as the other url adapters; it builds
             * Item.Url, and only typename reaches rd.c_2.i.
             */
            public static final class HomeItemUrlAdapter implements a_2 {
                public static final HomeItemUrlAdapter INSTANCE = new HomeItemUrlAdapter();

                public static final List<String> responseNames = q0_2.t(new String[]{"__typename", "publicId", "path"});

                @Override
                public final void b(g_2 writer, q customScalarAdapters, Object obj) {
                    MobileHomeQuery.Data.Home.Item.Url url = (MobileHomeQuery.Data.Home.Item.Url) obj;
                    rd.c_2.l(writer, "writer");
                    rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                    rd.c_2.l(url, "value");
                    writer.p1("__typename");
                    c_2.a.b(writer, customScalarAdapters, url.typename);

                    writer.p1("publicId");
                    a_2 nullableStringAdapter = c_2.f;
                    nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);

                    writer.p1("path");
                    nullableStringAdapter.b(writer, customScalarAdapters, url.path);

                }

                @Override
                public final Object c(f_2 reader, q customScalarAdapters) {
                    rd.c_2.l(reader, "reader");
                    rd.c_2.l(customScalarAdapters, "customScalarAdapters");
                    String typename = null;
                    String publicId = null;
                    String path = null;

                    while (true) {
                        // Read once per pass; 0, 1 and 2 fill typename, publicId and path, and any
                        // other value ends reading and builds the Url.
                        int selection = reader.f1(responseNames);
                        if (selection == 0) {
                            typename = (String) c_2.a.c(reader, customScalarAdapters);
                        } else if (selection == 1) {
                            publicId = c_2.f.c(reader, customScalarAdapters);
                        } else if (selection == 2) {
                            path = c_2.f.c(reader, customScalarAdapters);
                        } else {
                            rd.c_2.i(typename);
                            return new MobileHomeQuery.Data.Home.Item.Url(typename, publicId, path);
                        }
                    }
                }
            }
        }
    }
}
