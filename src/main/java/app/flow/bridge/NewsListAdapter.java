/*
 * Reads and writes the newsList part of the MobileNewsListQuery result through nested singleton
 * adapters, one for each level of the result: the list, its edges, each edge, the article item and
 * the item's sub-objects. Each reading method loops on reader.f1(RESPONSE_NAMES), uses the
 * returned position in its own RESPONSE_NAMES to pick which local to fill, and builds the model
 * object once the value matches no handled position. Each writing method writes its RESPONSE_NAMES
 * in list order and passes nested values to the adapter one level down. None of the adapters holds
 * instance state; the only shared data are the static INSTANCE and RESPONSE_NAMES fields that each
 * static block sets up.
 */
package app.flow.bridge;

import a0.FormatAdapter;
import app.graphql.type.ArticleFormat;
import app.home.query.MobileNewsListQuery;
import app.utils.DateAdapter;
import graphql.request.a_2;
import graphql.request.c_2;
import graphql.request.f0_2;
import graphql.request.q;
import j4.f_2;
import j4.g_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import vp.CustomDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Top-level adapter for the query's Data object. It handles the single newsList field and hands
 * that field's contents to EdgesAdapter.
 */
public final class NewsListAdapter implements a_2 {
   /**
    * Shared instance created in the static block below. The adapters in this file reach each other
    * only through these INSTANCE fields, never by creating new instances.
    */
   public static final NewsListAdapter INSTANCE;
   /**
    * Names passed to reader.f1. The reading loop consumes only position 0, "newsList", and treats
    * any other returned value as the end of the object.
    */
   public static final List<String> RESPONSE_NAMES;

   static {
      // The static block runs once when the class loads, so INSTANCE and RESPONSE_NAMES are set
      // before any c or b call uses them.
      NewsListAdapter instance = new NewsListAdapter();
      INSTANCE = instance;
      RESPONSE_NAMES = CollectionsKt.listOf("newsList");
   }

   /**
    * Reads Data. Each time f1 returns 0, newsList is decoded through an f0_2 wrapper around
    * EdgesAdapter, and any other value ends the loop. If the key is repeated, each pass overwrites
    * the local, so the last value wins.
    */
   @Override
   public final Object c(f_2 reader, q customScalarAdapters) {
      MobileNewsListQuery.Data.NewsList newsList = null;

      while(reader.f1(RESPONSE_NAMES) == 0) {
         a_2 item = NewsListAdapter.EdgesAdapter.INSTANCE;
         a_2 anyAdapter = c_2.a;
         newsList = (MobileNewsListQuery.Data.NewsList)(new f0_2<>(item, false)).c(reader, customScalarAdapters);
      }

      // If newsList never appeared, the local is still null and checkNotNull throws a
      // NullPointerException, so Data is never built around a null list.
      Intrinsics.checkNotNull(newsList);
      return new MobileNewsListQuery.Data(newsList);
   }

   /**
    * Writes the same single field. Unlike reading, it calls EdgesAdapter directly, bracketed by
    * writer.O() and writer.N(). Keep those two calls paired around the nested write if this is
    * changed.
    */
   @Override
   public final void b(g_2 writer, q customScalarAdapters, Object value) {
      MobileNewsListQuery.Data data = (MobileNewsListQuery.Data)value;
      writer.p1("newsList");
      a_2 edgesAdapter = NewsListAdapter.EdgesAdapter.INSTANCE;
      a_2 anyAdapter = c_2.a;
      MobileNewsListQuery.Data.NewsList obj = data.newsList;
      writer.O();
      edgesAdapter.b(writer, customScalarAdapters, obj);
      writer.N();
   }

   /**
    * Handles the newsList object, whose only requested field, edges, is an array of edge objects
    * that EdgeAdapter decodes one element at a time.
    */
   public static final class EdgesAdapter implements a_2 {
      public static final NewsListAdapter.EdgesAdapter INSTANCE;
      public static final List<String> RESPONSE_NAMES;

      static {
         NewsListAdapter.EdgesAdapter instance = new NewsListAdapter.EdgesAdapter();
         INSTANCE = instance;
         RESPONSE_NAMES = CollectionsKt.listOf("edges");
      }

      /**
       * Each match of "edges" opens the array with reader.Q(), reads elements while
       * reader.hasNext() holds, and closes it with reader.P(). Every element is decoded through
       * c_2.a applied to an f0_2 wrapper around EdgeAdapter.
       */
      @Override
      public final Object c(f_2 reader, q customScalarAdapters) {
         List edges = null;

         // The loop continues only while f1 returns 0, the position of "edges" in RESPONSE_NAMES.
         while(reader.f1(RESPONSE_NAMES) == 0) {
            a_2 edgeAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.INSTANCE;
            a_2 anyAdapter = c_2.a;
            a_2 item = c_2.a(new f0_2<>(edgeAdapter, false));
            reader.Q();
            // The list is created afresh on every match, so a duplicated edges key discards the
            // earlier elements instead of appending to them. An empty array still gives a non-null
            // empty list, which passes the check below.
            edges = new ArrayList<>();

            while(reader.hasNext()) {
               edges.add(item.c(reader, customScalarAdapters));
            }

            reader.P();
         }

         // A response without edges leaves the local null, and checkNotNull throws, so NewsList
         // never holds a null edges list.
         Intrinsics.checkNotNull(edges);
         return new MobileNewsListQuery.Data.NewsList(edges);
      }

      /**
       * Writes edges between writer.Q() and writer.P(). Each element goes, in list order, to the
       * same c_2.a-wrapped EdgeAdapter that reading uses, so elements are written in the order
       * they were read.
       */
      @Override
      public final void b(g_2 writer, q customScalarAdapters, Object value) {
         MobileNewsListQuery.Data.NewsList newsList = (MobileNewsListQuery.Data.NewsList)value;
         writer.p1("edges");
         a_2 edgeAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.INSTANCE;
         a_2 anyAdapter = c_2.a;
         a_2 item = c_2.a(new f0_2<>(edgeAdapter, false));
         List edges = newsList.edges;
         writer.Q();
         Iterator iterator = ((Iterable)edges).iterator();

         while(iterator.hasNext()) {
            item.b(writer, customScalarAdapters, iterator.next());
         }

         writer.P();
      }

      /**
       * Decodes one edge: its type name, a cursor string and the article item.
       */
      public static final class EdgeAdapter implements a_2 {
         public static final NewsListAdapter.EdgesAdapter.EdgeAdapter INSTANCE;
         public static final List<String> RESPONSE_NAMES;

         static {
            NewsListAdapter.EdgesAdapter.EdgeAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter();
            INSTANCE = instance;
            // This order fixes the positions that c compares: 0 is __typename, 1 is cursor and 2
            // is item.
            RESPONSE_NAMES = CollectionsKt.listOf("__typename", "cursor", "item");
         }

         /**
          * Maps each f1 result to one local. For example, a result of 1 means "cursor", read with
          * c_2.a, and 2 means "item", decoded through an f0_2 wrapper around ArticleAdapter. Any
          * value outside 0 to 2 ends the loop and builds the Edge.
          */
         @Override
         public final Object c(f_2 reader, q customScalarAdapters) {
            String typename = null;
            String cursor = null;
            MobileNewsListQuery.Data.NewsList.Edge.Item item = null;

            while(true) {
               int index = reader.f1(RESPONSE_NAMES);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // All three fields are required at this level: a missing __typename,
                        // cursor or item throws a NullPointerException here. A field seen twice
                        // keeps its later value.
                        Intrinsics.checkNotNull(typename);
                        Intrinsics.checkNotNull(cursor);
                        Intrinsics.checkNotNull(item);
                        return new MobileNewsListQuery.Data.NewsList.Edge(typename, cursor, item);
                     }

                     a_2 articleAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     item = (MobileNewsListQuery.Data.NewsList.Edge.Item)(new f0_2<>(articleAdapter, false)).c(reader, customScalarAdapters);
                  } else {
                     cursor = (String)c_2.a.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         /**
          * Writes __typename and cursor through c_2.a, then writes the item between writer.O() and
          * writer.N() by calling ArticleAdapter directly, in the same order as reading.
          */
         @Override
         public final void b(g_2 writer, q customScalarAdapters, Object value) {
            MobileNewsListQuery.Data.NewsList.Edge edge = (MobileNewsListQuery.Data.NewsList.Edge)value;
            writer.p1("__typename");
            a_2 anyAdapter = c_2.a;
            anyAdapter.b(writer, customScalarAdapters, edge.typename);
            writer.p1("cursor");
            anyAdapter.b(writer, customScalarAdapters, edge.cursor);
            writer.p1("item");
            a_2 articleAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.INSTANCE;
            MobileNewsListQuery.Data.NewsList.Edge.Item obj = edge.item;
            writer.O();
            articleAdapter.b(writer, customScalarAdapters, obj);
            writer.N();
         }

         /**
          * Decodes an article item with fourteen fields. Most are optional, and the nested
          * adapters declared inside this class fill them.
          */
         public static final class ArticleAdapter implements a_2 {
            public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter INSTANCE;
            public static final List<String> RESPONSE_NAMES;

            static {
               NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter();
               INSTANCE = instance;
               // The switch in c uses positions in this list, from 0 for __typename to 13 for
               // videos. Inserting, removing or reordering a name here shifts every later case, so
               // the switch and the write order in b must change with it.
               RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers", "body", "tags", "category", "slideshows", "pictures", "videos");
            }

            /**
             * Each pass maps the f1 result to one local. For example, 6 selects "format", decoded
             * with FormatAdapter.INSTANCE passed to c_2.a, and 13 selects "videos". A field
             * missing from the input keeps its initial null.
             */
            @Override
            public final Object c(f_2 reader, q customScalarAdapters) {
               String typename = null;
               String id = null;
               MobileNewsListQuery.Data.NewsList.Edge.Item.ItemUrl url = null;
               String title = null;
               CustomDate publishedAt = null;
               CustomDate editedAt = null;
               ArticleFormat format = null;
               List qualifiers = null;
               MobileNewsListQuery.Data.NewsList.Edge.Item.Body body = null;
               List tags = null;
               MobileNewsListQuery.Data.NewsList.Edge.Item.Category2 category = null;
               List slideshows = null;
               List pictures = null;
               List videos = null;

               while(true) {
                  int index = reader.f1(RESPONSE_NAMES);
                  // Some cases end with break and others with continue. Inside this while(true),
                  // both leave the switch and return to the next f1 call, so the choice does not
                  // change what is read next.
                  switch(index) {
                  case 0:
                     typename = (String)c_2.a.c(reader, customScalarAdapters);
                     continue;
                  case 1:
                     id = (String)c_2.a.c(reader, customScalarAdapters);
                     continue;
                  case 2: {
                     a_2 assetRefAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.AssetRefAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     // The url object is decoded by AssetRefAdapter, wrapped first in f0_2 and
                     // then by c_2.a.
                     url = (MobileNewsListQuery.Data.NewsList.Edge.Item.ItemUrl)c_2.a(new f0_2<>(assetRefAdapter, false)).c(reader, customScalarAdapters);
                     break;
                  }
                  case 3:
                     // title is read with c_2.f, whereas __typename and id use c_2.a. Method b
                     // makes the same choice for each field, so changing a field's adapter means
                     // changing it in both places.
                     title = c_2.f.c(reader, customScalarAdapters);
                     continue;
                  case 4:
                     // publishedAt and editedAt both pass through DateAdapter.INSTANCE wrapped by
                     // c_2.a, and both come back as CustomDate values.
                     publishedAt = (CustomDate)c_2.a(DateAdapter.INSTANCE).c(reader, customScalarAdapters);
                     continue;
                  case 5:
                     editedAt = (CustomDate)c_2.a(DateAdapter.INSTANCE).c(reader, customScalarAdapters);
                     continue;
                  case 6:
                     format = (ArticleFormat)c_2.a(FormatAdapter.INSTANCE).c(reader, customScalarAdapters);
                     continue;
                  case 7: {
                     a_2 qualifierAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.QualifierAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     // List fields (qualifiers, tags, slideshows, pictures, videos) are read with
                     // FlowHelper.collectWith on an f0_2 wrapper around the element adapter.
                     // Single objects (url, body, category) instead go through c_2.a on such a
                     // wrapper.
                     qualifiers = (List)FlowHelper.collectWith(new f0_2<>(qualifierAdapter, false), reader, customScalarAdapters);
                     break;
                  }
                  case 8: {
                     a_2 readingTimeAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.ReadingTimeAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     // The body object holds only readingTime, which ReadingTimeAdapter decodes.
                     body = (MobileNewsListQuery.Data.NewsList.Edge.Item.Body)c_2.a(new f0_2<>(readingTimeAdapter, false)).c(reader, customScalarAdapters);
                     break;
                  }
                  case 9: {
                     a_2 tagAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.TagAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     tags = (List)FlowHelper.collectWith(new f0_2<>(tagAdapter, false), reader, customScalarAdapters);
                     break;
                  }
                  case 10: {
                     a_2 categoryAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     category = (MobileNewsListQuery.Data.NewsList.Edge.Item.Category2)c_2.a(new f0_2<>(categoryAdapter, false)).c(reader, customScalarAdapters);
                     break;
                  }
                  case 11: {
                     a_2 slideshowAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.SlideshowAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     slideshows = (List)FlowHelper.collectWith(new f0_2<>(slideshowAdapter, false), reader, customScalarAdapters);
                     continue;
                  }
                  case 12: {
                     a_2 pictureAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.PictureAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     pictures = (List)FlowHelper.collectWith(new f0_2<>(pictureAdapter, false), reader, customScalarAdapters);
                     break;
                  }
                  case 13: {
                     a_2 videoAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.VideoAdapter.INSTANCE;
                     a_2 anyAdapter = c_2.a;
                     videos = (List)FlowHelper.collectWith(new f0_2<>(videoAdapter, false), reader, customScalarAdapters);
                     break;
                  }
                  default:
                     // Only __typename and id are checked. The other twelve fields may be null in
                     // the returned Item, so code that reads an Item must allow for that.
                     Intrinsics.checkNotNull(typename);
                     Intrinsics.checkNotNull(id);
                     return new MobileNewsListQuery.Data.NewsList.Edge.Item(typename, id, url, title, publishedAt, editedAt, format, qualifiers, body, tags, category, slideshows, pictures, videos);
                  }
               }
            }

            /**
             * Writes all fourteen fields in RESPONSE_NAMES order, with the same element adapters
             * that c uses. List fields go through FlowWrapper.wrapFlow here, whereas reading uses
             * FlowHelper.collectWith.
             */
            @Override
            public final void b(g_2 writer, q customScalarAdapters, Object value) {
               MobileNewsListQuery.Data.NewsList.Edge.Item item = (MobileNewsListQuery.Data.NewsList.Edge.Item)value;
               writer.p1("__typename");
               a_2 anyAdapter = c_2.a;
               anyAdapter.b(writer, customScalarAdapters, item.typename);
               writer.p1("id");
               anyAdapter.b(writer, customScalarAdapters, item.id);
               writer.p1("url");
               c_2.a(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.AssetRefAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.url);
               writer.p1("title");
               c_2.f.b(writer, customScalarAdapters, item.title);
               writer.p1("publishedAt");
               // One DateAdapter reference, each time wrapped by c_2.a, serves both date fields.
               DateAdapter dateAdapter = DateAdapter.INSTANCE;
               c_2.a(dateAdapter).b(writer, customScalarAdapters, item.publishedAt);
               writer.p1("editedAt");
               c_2.a(dateAdapter).b(writer, customScalarAdapters, item.editedAt);
               writer.p1("format");
               c_2.a(FormatAdapter.INSTANCE).b(writer, customScalarAdapters, item.format);
               writer.p1("qualifiers");
               FlowWrapper.wrapFlow(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.QualifierAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.qualifiers);
               writer.p1("body");
               c_2.a(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.ReadingTimeAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.body);
               writer.p1("tags");
               FlowWrapper.wrapFlow(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.TagAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.tags);
               writer.p1("category");
               c_2.a(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.category);
               writer.p1("slideshows");
               FlowWrapper.wrapFlow(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.SlideshowAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.slideshows);
               writer.p1("pictures");
               FlowWrapper.wrapFlow(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.PictureAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.pictures);
               writer.p1("videos");
               FlowWrapper.wrapFlow(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.VideoAdapter.INSTANCE, false)).b(writer, customScalarAdapters, item.videos);
            }

            /**
             * Decodes the article's url object: a type name, a publicId and a path.
             */
            public static final class AssetRefAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.AssetRefAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.AssetRefAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.AssetRefAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "publicId", "path");
               }

               /**
                * Only __typename is required. publicId and path are read with c_2.f and may remain
                * null; for example, input holding only __typename yields ItemUrl(typename, null,
                * null).
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String publicId = null;
                  String path = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              Intrinsics.checkNotNull(typename);
                              return new MobileNewsListQuery.Data.NewsList.Edge.Item.ItemUrl(typename, publicId, path);
                           }

                           path = c_2.f.c(reader, customScalarAdapters);
                        } else {
                           publicId = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes the three fields in list order: __typename with c_2.a and the other two
                * with c_2.f, matching c.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.ItemUrl itemUrl = (MobileNewsListQuery.Data.NewsList.Edge.Item.ItemUrl)value;
                  writer.p1("__typename");
                  c_2.a.b(writer, customScalarAdapters, itemUrl.typename);
                  writer.p1("publicId");
                  c_2.f.b(writer, customScalarAdapters, itemUrl.publicId);
                  writer.p1("path");
                  c_2.f.b(writer, customScalarAdapters, itemUrl.path);
               }
            }

            /**
             * Decodes one entry of the article's qualifiers list.
             */
            public static final class QualifierAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.QualifierAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.QualifierAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.QualifierAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("id", "slug", "title");
               }

               /**
                * Unlike the other object adapters here, this one checks no field. An entry with
                * none of id, slug or title still yields a Qualifier holding three nulls.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String id = null;
                  String slug = null;
                  String title = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              return new MobileNewsListQuery.Data.NewsList.Edge.Item.Qualifier(id, slug, title);
                           }

                           title = c_2.f.c(reader, customScalarAdapters);
                        } else {
                           slug = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        id = c_2.f.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes id, slug and title in that order, each through c_2.f.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Qualifier qualifier = (MobileNewsListQuery.Data.NewsList.Edge.Item.Qualifier)value;
                  writer.p1("id");
                  c_2.f.b(writer, customScalarAdapters, qualifier.id);
                  writer.p1("slug");
                  c_2.f.b(writer, customScalarAdapters, qualifier.slug);
                  writer.p1("title");
                  c_2.f.b(writer, customScalarAdapters, qualifier.title);
               }
            }

            /**
             * Decodes the article's body object, from which only readingTime is requested.
             */
            public static final class ReadingTimeAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.ReadingTimeAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.ReadingTimeAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.ReadingTimeAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("readingTime");
               }

               /**
                * readingTime is read with c_2.g into a Double. A repeated key keeps the last
                * value, and a missing key leaves null, because no check follows the loop.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  Double readingTime = null;

                  while(reader.f1(RESPONSE_NAMES) == 0) {
                     readingTime = c_2.g.c(reader, customScalarAdapters);
                  }

                  return new MobileNewsListQuery.Data.NewsList.Edge.Item.Body(readingTime);
               }

               /**
                * Writes readingTime through c_2.g, the same adapter that reading uses.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Body body = (MobileNewsListQuery.Data.NewsList.Edge.Item.Body)value;
                  writer.p1("readingTime");
                  c_2.g.b(writer, customScalarAdapters, body.readingTime);
               }
            }

            /**
             * Decodes one tag entry, with positions 0 to 3 for __typename, id, title and slug.
             */
            public static final class TagAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.TagAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.TagAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.TagAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id", "title", "slug");
               }

               /**
                * Only __typename is required. id is read here with c_2.f and may be null, unlike
                * in CategoryAdapter, which reads id with c_2.a and requires it.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String id = null;
                  String title = null;
                  String slug = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 Intrinsics.checkNotNull(typename);
                                 return new MobileNewsListQuery.Data.NewsList.Edge.Item.Tag2(typename, id, title, slug);
                              }

                              slug = c_2.f.c(reader, customScalarAdapters);
                           } else {
                              title = c_2.f.c(reader, customScalarAdapters);
                           }
                        } else {
                           id = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes the four fields in list order: __typename with c_2.a and the rest with
                * c_2.f.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Tag2 tag = (MobileNewsListQuery.Data.NewsList.Edge.Item.Tag2)value;
                  writer.p1("__typename");
                  c_2.a.b(writer, customScalarAdapters, tag.typename);
                  writer.p1("id");
                  c_2.f.b(writer, customScalarAdapters, tag.id);
                  writer.p1("title");
                  c_2.f.b(writer, customScalarAdapters, tag.title);
                  writer.p1("slug");
                  c_2.f.b(writer, customScalarAdapters, tag.slug);
               }
            }

            /**
             * Decodes the article's category, including a nested url object that
             * CategoryIconAdapter handles.
             */
            public static final class CategoryAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id", "title", "slug", "url");
               }

               /**
                * Positions 0 and 1 (__typename and id) are read with c_2.a, and positions 2 and 3
                * (title and slug) with c_2.f. Position 4 (url) goes through c_2.a on an f0_2
                * wrapper around CategoryIconAdapter.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String id = null;
                  String title = null;
                  String slug = null;
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Category2.CategoryUrl url = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    // Both __typename and id must be present, or a
                                    // NullPointerException is thrown. title, slug and url may stay
                                    // null.
                                    Intrinsics.checkNotNull(typename);
                                    Intrinsics.checkNotNull(id);
                                    return new MobileNewsListQuery.Data.NewsList.Edge.Item.Category2(typename, id, title, slug, url);
                                 }

                                 a_2 iconAdapter = NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.CategoryIconAdapter.INSTANCE;
                                 a_2 anyAdapter = c_2.a;
                                 url = (MobileNewsListQuery.Data.NewsList.Edge.Item.Category2.CategoryUrl)c_2.a(new f0_2<>(iconAdapter, false)).c(reader, customScalarAdapters);
                              } else {
                                 slug = c_2.f.c(reader, customScalarAdapters);
                              }
                           } else {
                              title = c_2.f.c(reader, customScalarAdapters);
                           }
                        } else {
                           id = (String)c_2.a.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes in list order with the same adapter per field as c. Because id uses c_2.a
                * on both sides, the two methods stay symmetric.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Category2 category = (MobileNewsListQuery.Data.NewsList.Edge.Item.Category2)value;
                  writer.p1("__typename");
                  a_2 anyAdapter = c_2.a;
                  anyAdapter.b(writer, customScalarAdapters, category.typename);
                  writer.p1("id");
                  anyAdapter.b(writer, customScalarAdapters, category.id);
                  writer.p1("title");
                  c_2.f.b(writer, customScalarAdapters, category.title);
                  writer.p1("slug");
                  c_2.f.b(writer, customScalarAdapters, category.slug);
                  writer.p1("url");
                  c_2.a(new f0_2<>(NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.CategoryIconAdapter.INSTANCE, false)).b(writer, customScalarAdapters, category.url);
               }

               /**
                * Has the same three-field shape as AssetRefAdapter and differs only in the model
                * type it builds, CategoryUrl.
                */
               public static final class CategoryIconAdapter implements a_2 {
                  public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.CategoryIconAdapter INSTANCE;
                  public static final List<String> RESPONSE_NAMES;

                  static {
                     NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.CategoryIconAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.CategoryAdapter.CategoryIconAdapter();
                     INSTANCE = instance;
                     RESPONSE_NAMES = CollectionsKt.listOf("__typename", "publicId", "path");
                  }

                  /**
                   * Requires __typename only. publicId and path are read with c_2.f and may be
                   * null.
                   */
                  @Override
                  public final Object c(f_2 reader, q customScalarAdapters) {
                     String typename = null;
                     String publicId = null;
                     String path = null;

                     while(true) {
                        int index = reader.f1(RESPONSE_NAMES);
                        if (index != 0) {
                           if (index != 1) {
                              if (index != 2) {
                                 Intrinsics.checkNotNull(typename);
                                 return new MobileNewsListQuery.Data.NewsList.Edge.Item.Category2.CategoryUrl(typename, publicId, path);
                              }

                              path = c_2.f.c(reader, customScalarAdapters);
                           } else {
                              publicId = c_2.f.c(reader, customScalarAdapters);
                           }
                        } else {
                           typename = (String)c_2.a.c(reader, customScalarAdapters);
                        }
                     }
                  }

                  /**
                   * Writes __typename with c_2.a, then publicId and path with c_2.f, in list
                   * order.
                   */
                  @Override
                  public final void b(g_2 writer, q customScalarAdapters, Object value) {
                     MobileNewsListQuery.Data.NewsList.Edge.Item.Category2.CategoryUrl categoryUrl = (MobileNewsListQuery.Data.NewsList.Edge.Item.Category2.CategoryUrl)value;
                     writer.p1("__typename");
                     c_2.a.b(writer, customScalarAdapters, categoryUrl.typename);
                     writer.p1("publicId");
                     c_2.f.b(writer, customScalarAdapters, categoryUrl.publicId);
                     writer.p1("path");
                     c_2.f.b(writer, customScalarAdapters, categoryUrl.path);
                  }
               }
            }

            /**
             * Decodes one picture entry: five strings and a numeric ratio.
             */
            public static final class PictureAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.PictureAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.PictureAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.PictureAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "url", "urlTemplate", "credit", "caption", "ratio");
               }

               /**
                * Positions 1 to 4 (url, urlTemplate, credit, caption) use c_2.f, and position 5
                * (ratio) uses c_2.g into a Double. Any value outside 0 to 5 ends the loop, and
                * only __typename is checked.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String url = null;
                  String urlTemplate = null;
                  String credit = null;
                  String caption = null;
                  Double ratio = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    if (index != 5) {
                                       Intrinsics.checkNotNull(typename);
                                       return new MobileNewsListQuery.Data.NewsList.Edge.Item.Picture(typename, url, urlTemplate, credit, caption, ratio);
                                    }

                                    ratio = c_2.g.c(reader, customScalarAdapters);
                                 } else {
                                    caption = c_2.f.c(reader, customScalarAdapters);
                                 }
                              } else {
                                 credit = c_2.f.c(reader, customScalarAdapters);
                              }
                           } else {
                              urlTemplate = c_2.f.c(reader, customScalarAdapters);
                           }
                        } else {
                           url = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes the six fields in list order, with ratio going through c_2.g as in
                * reading.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Picture picture = (MobileNewsListQuery.Data.NewsList.Edge.Item.Picture)value;
                  writer.p1("__typename");
                  c_2.a.b(writer, customScalarAdapters, picture.typename);
                  writer.p1("url");
                  c_2.f.b(writer, customScalarAdapters, picture.url);
                  writer.p1("urlTemplate");
                  c_2.f.b(writer, customScalarAdapters, picture.urlTemplate);
                  writer.p1("credit");
                  c_2.f.b(writer, customScalarAdapters, picture.credit);
                  writer.p1("caption");
                  c_2.f.b(writer, customScalarAdapters, picture.caption);
                  writer.p1("ratio");
                  c_2.g.b(writer, customScalarAdapters, picture.ratio);
               }
            }

            /**
             * Decodes one slideshow entry: a type name, a title and a url, all strings.
             */
            public static final class SlideshowAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.SlideshowAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.SlideshowAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.SlideshowAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "title", "url");
               }

               /**
                * Only __typename is required. title and url are read with c_2.f and may be null.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String title = null;
                  String url = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              Intrinsics.checkNotNull(typename);
                              return new MobileNewsListQuery.Data.NewsList.Edge.Item.Slideshow(typename, title, url);
                           }

                           url = c_2.f.c(reader, customScalarAdapters);
                        } else {
                           title = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes __typename with c_2.a, then title and url with c_2.f.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Slideshow slideshow = (MobileNewsListQuery.Data.NewsList.Edge.Item.Slideshow)value;
                  writer.p1("__typename");
                  c_2.a.b(writer, customScalarAdapters, slideshow.typename);
                  writer.p1("title");
                  c_2.f.b(writer, customScalarAdapters, slideshow.title);
                  writer.p1("url");
                  c_2.f.b(writer, customScalarAdapters, slideshow.url);
               }
            }

            /**
             * Decodes one video entry: a type name, id, title, provider name and caption.
             */
            public static final class VideoAdapter implements a_2 {
               public static final NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.VideoAdapter INSTANCE;
               public static final List<String> RESPONSE_NAMES;

               static {
                  NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.VideoAdapter instance = new NewsListAdapter.EdgesAdapter.EdgeAdapter.ArticleAdapter.VideoAdapter();
                  INSTANCE = instance;
                  RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id", "title", "providerName", "caption");
               }

               /**
                * Requires __typename only. As in TagAdapter, id is read with c_2.f here, and id,
                * title, providerName and caption may all be null.
                */
               @Override
               public final Object c(f_2 reader, q customScalarAdapters) {
                  String typename = null;
                  String id = null;
                  String title = null;
                  String providerName = null;
                  String caption = null;

                  while(true) {
                     int index = reader.f1(RESPONSE_NAMES);
                     if (index != 0) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    Intrinsics.checkNotNull(typename);
                                    return new MobileNewsListQuery.Data.NewsList.Edge.Item.Video2(typename, id, title, providerName, caption);
                                 }

                                 caption = c_2.f.c(reader, customScalarAdapters);
                              } else {
                                 providerName = c_2.f.c(reader, customScalarAdapters);
                              }
                           } else {
                              title = c_2.f.c(reader, customScalarAdapters);
                           }
                        } else {
                           id = c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        typename = (String)c_2.a.c(reader, customScalarAdapters);
                     }
                  }
               }

               /**
                * Writes the five fields in list order: __typename with c_2.a and the rest with
                * c_2.f.
                */
               @Override
               public final void b(g_2 writer, q customScalarAdapters, Object value) {
                  MobileNewsListQuery.Data.NewsList.Edge.Item.Video2 video = (MobileNewsListQuery.Data.NewsList.Edge.Item.Video2)value;
                  writer.p1("__typename");
                  c_2.a.b(writer, customScalarAdapters, video.typename);
                  writer.p1("id");
                  c_2.f.b(writer, customScalarAdapters, video.id);
                  writer.p1("title");
                  c_2.f.b(writer, customScalarAdapters, video.title);
                  writer.p1("providerName");
                  c_2.f.b(writer, customScalarAdapters, video.providerName);
                  writer.p1("caption");
                  c_2.f.b(writer, customScalarAdapters, video.caption);
               }
            }
         }
      }
   }
}
