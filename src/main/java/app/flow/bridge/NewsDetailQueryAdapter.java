/*
 * Reads and writes a Data result holding one NewsDetail, field by field, through a tree of nested
 * adapters. Each adapter's c pulls named fields from a reader into locals and then builds its
 * object; each b writes every field name followed by its value. The top-level adapter hands the
 * single newsDetail field to NewsDetailAdapter, which passes each nested object or list element to
 * the adapter declared inside it for that type. Every adapter is a singleton held in INSTANCE with
 * no instance fields, and its responseNames list fixes which case index maps to which field.
 * Required fields are checked with Intrinsics.checkNotNull only after reading ends.
 */
package app.flow.bridge;

import date.CustomDate;

import enums.FormatAdapter;

import graphql.request.e0_2;
import graphql.request.f0_2;
import graphql.request.q;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.home.query.MobileNewsDetailQuery.Data;
import app.home.query.MobileNewsDetailQuery.Data.NewsDetail;

import app.graphql.type.ArticleFormat;

import app.utils.DateAdapter;

/**
 * Top-level adapter for Data, whose only response field is newsDetail; both directions delegate
 * the nested object to NewsDetailAdapter.INSTANCE.
 */
public final class NewsDetailQueryAdapter implements f4.a_2 {
   /**
    * Single shared instance; the class holds no per-instance state, so every caller can use this
    * one object.
    */
   public static final NewsDetailQueryAdapter INSTANCE = new NewsDetailQueryAdapter();
   /**
    * Names passed to reader.f1 in c; position 0, newsDetail, is the only index this adapter acts
    * on.
    */
   public static final List<String> responseNames;

   /**
    * Writes the one newsDetail entry: the key first, then writer.O(), the nested object through
    * NewsDetailAdapter, and writer.N() last. Passing anything other than a Data makes the cast
    * below throw ClassCastException.
    */
   @Override
   public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
      Data data = (Data)value;
      writer.p1("newsDetail");
      f4.a_2 newsDetailAdapter = NewsDetailQueryAdapter.NewsDetailAdapter.INSTANCE;
      f4.a_2 stringAdapter = f4.c_2.a;
      // Precondition: data.newsDetail must be non-null, because NewsDetailAdapter.b reads its
      // fields directly with no null check of its own.
      NewsDetail newsDetail = data.newsDetail;
      writer.O();
      // The O and N calls must stay on either side of this nested write; moving either one would
      // change where the nested fields fall relative to them.
      newsDetailAdapter.b(writer, customScalarAdapters, newsDetail);
      writer.N();
   }

   /**
    * Reads the newsDetail entry and wraps it in a new Data; the loop continues only while
    * reader.f1 returns 0, and any other result ends it.
    */
   @Override
   public Object c(j4.f_2 reader, q customScalarAdapters) {
      NewsDetail newsDetail = null;

      // If newsDetail appears more than once, each read overwrites the last, so the final
      // occurrence is the one kept.
      while(reader.f1(responseNames) == 0) {
         f4.a_2 newsDetailAdapter = NewsDetailQueryAdapter.NewsDetailAdapter.INSTANCE;
         f4.a_2 stringAdapter = f4.c_2.a;
         // The element adapter is wrapped in f0_2 with false, the same wrapping NewsDetailAdapter
         // uses for its nested object and list element adapters.
         newsDetail = (NewsDetail)(new f0_2<>(newsDetailAdapter, false)).c(reader, customScalarAdapters);
      }

      // If the newsDetail key never matched, newsDetail is still null here and checkNotNull throws
      // NullPointerException instead of building a Data around a null.
      Intrinsics.checkNotNull(newsDetail);
      return new Data(newsDetail);
   }

   static {
      // Built once in the static initializer; the order in this list defines the indices reader.f1
      // returns, and only index 0 is handled in c.
      responseNames = CollectionsKt.listOf("newsDetail");
   }

   /**
    * Maps the seventeen fields of NewsDetail, passing each nested object and each list element to
    * an adapter declared inside this class.
    */
   public static final class NewsDetailAdapter implements f4.a_2 {
      public static final NewsDetailQueryAdapter.NewsDetailAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter();
      /**
       * Position i in this list is case i in c and the i-th key written by b; inserting a field in
       * the middle means renumbering every later case.
       */
      public static final List<String> responseNames;

      /**
       * Writes all seventeen fields in responseNames order, each key followed by its value:
       * f4.c_2.a for __typename and id, f4.c_2.f for title, DateAdapter for the two dates,
       * FormatAdapter for format, and wrapped nested adapters for objects and lists.
       */
      @Override
      public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
         NewsDetail newsDetail = (NewsDetail)value;
         writer.p1("__typename");
         f4.a_2 stringAdapter = f4.c_2.a;
         // The same stringAdapter object serves __typename and id, the two fields that c later
         // requires to be present.
         stringAdapter.b(writer, customScalarAdapters, newsDetail.typename);
         writer.p1("id");
         stringAdapter.b(writer, customScalarAdapters, newsDetail.id);
         writer.p1("url");
         // url uses ImageRefAdapter wrapped first in f0_2 and then by f4.c_2.a(...); body,
         // category, lead and source use the same two layers around their own adapters.
         f4.a_2 urlAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.ImageRefAdapter.INSTANCE, false));
         urlAdapter.b(writer, customScalarAdapters, newsDetail.url);
         writer.p1("title");
         e0_2<String> nullableStringAdapter = f4.c_2.f;
         // title is written through f4.c_2.f, typed as e0_2<String>, matching case 3 in c, which
         // reads it back without a cast.
         nullableStringAdapter.b(writer, customScalarAdapters, newsDetail.title);
         writer.p1("publishedAt");
         // publishedAt and editedAt both go through DateAdapter.INSTANCE wrapped by f4.c_2.a(...),
         // matching cases 4 and 5 in c.
         f4.c_2.a(DateAdapter.INSTANCE).b(writer, customScalarAdapters, newsDetail.publishedAt);
         writer.p1("editedAt");
         f4.c_2.a(DateAdapter.INSTANCE).b(writer, customScalarAdapters, newsDetail.editedAt);
         writer.p1("format");
         f4.a_2 formatAdapter = f4.c_2.a(FormatAdapter.INSTANCE);
         // format is written through FormatAdapter wrapped by f4.c_2.a(...); c reads it back with
         // the same wrapping and casts to ArticleFormat.
         formatAdapter.b(writer, customScalarAdapters, newsDetail.format);
         writer.p1("qualifiers");
         // List fields are written through FlowWrapper.wrapFlow around the f0_2-wrapped element
         // adapter, while c reads them through FlowHelper.collectWith with the same element
         // adapter; changing one side means changing the other.
         f4.a_2 listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.QualifierAdapter.INSTANCE, false));
         listAdapter.b(writer, customScalarAdapters, newsDetail.qualifiers);
         writer.p1("body");
         f4.a_2 objectAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.INSTANCE, false));
         objectAdapter.b(writer, customScalarAdapters, newsDetail.body);
         writer.p1("tags");
         // listAdapter and objectAdapter are reassigned before each field, so each write uses the
         // adapter built just before it; reordering these lines would pair a key with the wrong
         // adapter.
         listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.TagAdapter.INSTANCE, false));
         listAdapter.b(writer, customScalarAdapters, newsDetail.tags);
         writer.p1("category");
         objectAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.INSTANCE, false));
         objectAdapter.b(writer, customScalarAdapters, newsDetail.category);
         writer.p1("slideshows");
         listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.SlideshowAdapter.INSTANCE, false));
         // slideshows, pictures and videos each get their own element adapter, so one list's
         // element shape can change without touching the others.
         listAdapter.b(writer, customScalarAdapters, newsDetail.slideshows);
         writer.p1("pictures");
         listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.PictureAdapter.INSTANCE, false));
         listAdapter.b(writer, customScalarAdapters, newsDetail.pictures);
         writer.p1("videos");
         listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.VideoAdapter.INSTANCE, false));
         listAdapter.b(writer, customScalarAdapters, newsDetail.videos);
         writer.p1("lead");
         objectAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.INSTANCE, false));
         // lead is a single nested object, written like body and category rather than through the
         // list wrapper.
         objectAdapter.b(writer, customScalarAdapters, newsDetail.lead);
         writer.p1("authors");
         listAdapter = FlowWrapper.wrapFlow(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.AuthorAdapter.INSTANCE, false));
         listAdapter.b(writer, customScalarAdapters, newsDetail.authors);
         writer.p1("source");
         objectAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.SourceAdapter.INSTANCE, false));
         // source is the last key written, matching its place as index 16 in responseNames.
         objectAdapter.b(writer, customScalarAdapters, newsDetail.source);
      }

      /**
       * Keeps one local per field, all null at first; each matched index fills its local and loops
       * again, and the first index outside 0 to 16 builds the NewsDetail. Fields may arrive in any
       * order, a field never seen stays null, and a repeated field keeps its last value.
       */
      @Override
      public Object c(j4.f_2 reader, q customScalarAdapters) {
         String typename = null;
         String id = null;
         NewsDetail.Url url = null;
         String title = null;
         CustomDate publishedAt = null;
         CustomDate editedAt = null;
         ArticleFormat format = null;
         List qualifiers = null;
         NewsDetail.Body body = null;
         List tags = null;
         NewsDetail.Category category = null;
         List slideshows = null;
         List pictures = null;
         List videos = null;
         NewsDetail.Lead lead = null;
         List authors = null;
         NewsDetail.Source source = null;

         while(true) {
            // For example, input with __typename, id and title gives indices 0, 1 and 3, then an
            // unmatched result, which builds a NewsDetail with those three set and the other
            // fourteen null.
            switch(reader.f1(responseNames)) {
            case 0:
               // The cast relies on f4.c_2.a returning a String; any other value type throws
               // ClassCastException at this line.
               typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               break;
            case 1:
               id = (String)f4.c_2.a.c(reader, customScalarAdapters);
               break;
            case 2:
               // The nested url object is read by the same ImageRefAdapter wrapping that b uses,
               // so both sides agree on its shape.
               url = (NewsDetail.Url)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.ImageRefAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
               break;
            case 3:
               title = f4.c_2.f.c(reader, customScalarAdapters);
               break;
            case 4:
               // Both date fields use DateAdapter, and the results are cast to CustomDate, the
               // type the NewsDetail constructor takes for them.
               publishedAt = (CustomDate)f4.c_2.a(DateAdapter.INSTANCE).c(reader, customScalarAdapters);
               break;
            case 5:
               editedAt = (CustomDate)f4.c_2.a(DateAdapter.INSTANCE).c(reader, customScalarAdapters);
               break;
            case 6:
               format = (ArticleFormat)f4.c_2.a(FormatAdapter.INSTANCE).c(reader, customScalarAdapters);
               break;
            case 7:
               // Lists come back as a raw List, so element types are not checked here; each
               // element is whatever QualifierAdapter.c built.
               qualifiers = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.QualifierAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 8:
               // body is read through BodyAdapter, whose first index is readingTime rather than
               // __typename.
               body = (NewsDetail.Body)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
               break;
            case 9:
               tags = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.TagAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 10:
               // category is read through CategoryAdapter, which has its own two required fields,
               // typename and id.
               category = (NewsDetail.Category)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
               break;
            case 11:
               slideshows = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.SlideshowAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 12:
               // pictures elements come from PictureAdapter, the only list element type here
               // carrying a numeric field (ratio).
               pictures = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.PictureAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 13:
               videos = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.VideoAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 14:
               // lead is read through LeadAdapter, which orders its keys differently from
               // BodyAdapter even though the two share their shape.
               lead = (NewsDetail.Lead)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
               break;
            case 15:
               authors = (List)FlowHelper.collectWith(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.AuthorAdapter.INSTANCE, false), reader, customScalarAdapters);
               break;
            case 16:
               source = (NewsDetail.Source)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.SourceAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
               break;
            default:
               // __typename and id are the required fields here: if either never arrived,
               // checkNotNull throws NullPointerException and no NewsDetail is built.
               Intrinsics.checkNotNull(typename);
               Intrinsics.checkNotNull(id);
               // Constructor arguments follow responseNames order; a new field has to be added in
               // the constructor call, the locals, the switch and responseNames together.
               return new NewsDetail(typename, id, url, title, publishedAt, editedAt, format, qualifiers, body, tags, category, slideshows, pictures, videos, lead, authors, source);
            }
         }
      }

      static {
         // Seventeen names, the same order b writes them in; this order fixes the case numbers 0
         // to 16 above.
         responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "url", "title", "publishedAt", "editedAt", "format", "qualifiers", "body", "tags", "category", "slideshows", "pictures", "videos", "lead", "authors", "source"});
      }

      /**
       * Maps one element of the authors list: __typename is required, and id, name, firstName,
       * lastName and avatarUrl are nullable strings.
       */
      public static final class AuthorAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.AuthorAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.AuthorAdapter();
         /**
          * Six names, cases 0 to 5 in c, and the same order b writes.
          */
         public static final List<String> responseNames;

         /**
          * Writes __typename with f4.c_2.a and the five other fields with the single f4.c_2.f
          * instance held in nullableStringAdapter, in responseNames order.
          */
         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Author author = (NewsDetail.Author)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, author.typename);
            writer.p1("id");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, author.id);
            writer.p1("name");
            nullableStringAdapter.b(writer, customScalarAdapters, author.name);
            writer.p1("firstName");
            nullableStringAdapter.b(writer, customScalarAdapters, author.firstName);
            writer.p1("lastName");
            nullableStringAdapter.b(writer, customScalarAdapters, author.lastName);
            writer.p1("avatarUrl");
            nullableStringAdapter.b(writer, customScalarAdapters, author.avatarUrl);
         }

         /**
          * Same dispatch as NewsDetailAdapter.c: six cases fill locals and any other index ends
          * the loop. An author with only __typename present yields an Author whose other five
          * fields are null.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String id = null;
            String name = null;
            String firstName = null;
            String lastName = null;
            String avatarUrl = null;

            while(true) {
               switch(reader.f1(responseNames)) {
               case 0:
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
                  break;
               case 1:
                  id = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 2:
                  name = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 3:
                  firstName = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 4:
                  lastName = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 5:
                  avatarUrl = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               default:
                  // typename is the only required field; a missing one throws NullPointerException
                  // here.
                  Intrinsics.checkNotNull(typename);
                  return new NewsDetail.Author(typename, id, name, firstName, lastName, avatarUrl);
               }
            }
         }

         static {
            // Order must match the switch cases and the write order in b.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "firstName", "lastName", "avatarUrl"});
         }
      }

      /**
       * Maps the body object; unlike most adapters here, readingTime comes before __typename, so
       * index 0 is readingTime and index 1 is __typename.
       */
      public static final class BodyAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter();
         /**
          * Three names: readingTime, __typename and default, which are indices 0, 1 and 2 in c.
          */
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Body body = (NewsDetail.Body)value;
            writer.p1("readingTime");
            // readingTime goes through f4.c_2.g, the same adapter used for Lead.readingTime and
            // Picture.ratio, and c casts it back to Double.
            f4.c_2.g.b(writer, customScalarAdapters, body.readingTime);
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, body.typename);
            // The key is "default" while the model field is defaultValue; BodyContentAdapter
            // handles the nested object under it.
            writer.p1("default");
            f4.a_2 defaultAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.BodyContentAdapter.INSTANCE, false));
            defaultAdapter.b(writer, customScalarAdapters, body.defaultValue);
         }

         /**
          * Uses nested ifs instead of a switch but keeps the same rule: 0 sets readingTime, 1 sets
          * typename, 2 sets defaultValue, and anything else returns.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            Double readingTime = null;
            String typename = null;
            NewsDetail.Body.BodyDefault defaultValue = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Only typename is required; readingTime and defaultValue may stay null,
                        // for example when the body has no content object.
                        Intrinsics.checkNotNull(typename);
                        return new NewsDetail.Body(readingTime, typename, defaultValue);
                     }

                     defaultValue = (NewsDetail.Body.BodyDefault)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.BodyContentAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
                  } else {
                     typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
                  }
               } else {
                  readingTime = (Double)f4.c_2.g.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // readingTime sits at index 0 here, while LeadAdapter puts __typename first, so the
            // index numbers of the two adapters differ for the same keys.
            responseNames = CollectionsKt.listOf(new String[]{"readingTime", "__typename", "default"});
         }

         /**
          * Maps the html and scripts strings inside body.default; both are nullable, so nothing
          * here calls checkNotNull.
          */
         public static final class BodyContentAdapter implements f4.a_2 {
            public static final NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.BodyContentAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.BodyAdapter.BodyContentAdapter();
            public static final List<String> responseNames;

            /**
             * Both fields are written through the one f4.c_2.f instance, html first and scripts
             * second, matching responseNames.
             */
            @Override
            public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
               NewsDetail.Body.BodyDefault content = (NewsDetail.Body.BodyDefault)value;
               writer.p1("html");
               e0_2<String> nullableStringAdapter = f4.c_2.f;
               nullableStringAdapter.b(writer, customScalarAdapters, content.html);
               writer.p1("scripts");
               nullableStringAdapter.b(writer, customScalarAdapters, content.scripts);
            }

            /**
             * An empty object returns at once with both fields null; a repeated key keeps its last
             * value.
             */
            @Override
            public Object c(j4.f_2 reader, q customScalarAdapters) {
               String html = null;
               String scripts = null;

               while(true) {
                  int index = reader.f1(responseNames);
                  if (index != 0) {
                     if (index != 1) {
                        return new NewsDetail.Body.BodyDefault(html, scripts);
                     }

                     scripts = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     html = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               }
            }

            static {
               // Two names; index 0 is html and index 1 is scripts.
               responseNames = CollectionsKt.listOf(new String[]{"html", "scripts"});
            }
         }
      }

      /**
       * Maps the category object: __typename and id are required, title and slug are nullable, and
       * url is an image object read by CategoryImageAdapter.
       */
      public static final class CategoryAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter();
         public static final List<String> responseNames;

         /**
          * Writes five keys in responseNames order, reusing one adapter variable that is
          * reassigned as the field type changes.
          */
         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Category category = (NewsDetail.Category)value;
            writer.p1("__typename");
            // adapter holds f4.c_2.a for __typename and id, then f4.c_2.f for title and slug, then
            // the wrapped CategoryImageAdapter for url.
            f4.a_2 adapter = f4.c_2.a;
            adapter.b(writer, customScalarAdapters, category.typename);
            writer.p1("id");
            adapter.b(writer, customScalarAdapters, category.id);
            writer.p1("title");
            adapter = f4.c_2.f;
            adapter.b(writer, customScalarAdapters, category.title);
            writer.p1("slug");
            adapter.b(writer, customScalarAdapters, category.slug);
            writer.p1("url");
            adapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.CategoryImageAdapter.INSTANCE, false));
            adapter.b(writer, customScalarAdapters, category.url);
         }

         /**
          * Index to field: 0 typename, 1 id, 2 title, 3 slug, 4 url; any other index builds the
          * Category.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String id = null;
            String title = null;
            String slug = null;
            NewsDetail.Category.CategoryUrl url = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              // Both typename and id must be present, the same two required fields
                              // as NewsDetail itself.
                              Intrinsics.checkNotNull(typename);
                              Intrinsics.checkNotNull(id);
                              return new NewsDetail.Category(typename, id, title, slug, url);
                           }

                           url = (NewsDetail.Category.CategoryUrl)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.CategoryImageAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
                        } else {
                           slug = f4.c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        title = f4.c_2.f.c(reader, customScalarAdapters);
                     }
                  } else {
                     id = (String)f4.c_2.a.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // Five names, the order that both the branches in c and the writes in b follow.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "slug", "url"});
         }

         /**
          * Has the same three keys and nullability as ImageRefAdapter but produces a
          * Category.CategoryUrl instead of a NewsDetail.Url, so the two adapters cannot be
          * swapped.
          */
         public static final class CategoryImageAdapter implements f4.a_2 {
            public static final NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.CategoryImageAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.CategoryAdapter.CategoryImageAdapter();
            public static final List<String> responseNames;

            @Override
            public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
               NewsDetail.Category.CategoryUrl url = (NewsDetail.Category.CategoryUrl)value;
               writer.p1("__typename");
               f4.c_2.a.b(writer, customScalarAdapters, url.typename);
               writer.p1("publicId");
               e0_2<String> nullableStringAdapter = f4.c_2.f;
               nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);
               writer.p1("path");
               nullableStringAdapter.b(writer, customScalarAdapters, url.path);
            }

            /**
             * 0 sets typename, 1 publicId, 2 path; anything else checks typename and returns.
             */
            @Override
            public Object c(j4.f_2 reader, q customScalarAdapters) {
               String typename = null;
               String publicId = null;
               String path = null;

               while(true) {
                  int index = reader.f1(responseNames);
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           Intrinsics.checkNotNull(typename);
                           return new NewsDetail.Category.CategoryUrl(typename, publicId, path);
                        }

                        path = f4.c_2.f.c(reader, customScalarAdapters);
                     } else {
                        publicId = f4.c_2.f.c(reader, customScalarAdapters);
                     }
                  } else {
                     typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
                  }
               }
            }

            static {
               responseNames = CollectionsKt.listOf(new String[]{"__typename", "publicId", "path"});
            }
         }
      }

      /**
       * Maps the top-level url object of NewsDetail: __typename is required, publicId and path are
       * nullable strings.
       */
      public static final class ImageRefAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.ImageRefAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.ImageRefAdapter();
         public static final List<String> responseNames;

         /**
          * Writes __typename with f4.c_2.a, then publicId and path through one f4.c_2.f instance.
          */
         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Url url = (NewsDetail.Url)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, url.typename);
            writer.p1("publicId");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, url.publicId);
            writer.p1("path");
            nullableStringAdapter.b(writer, customScalarAdapters, url.path);
         }

         /**
          * Reads publicId and path as nullable strings; input holding only __typename gives a Url
          * with both of them null.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String publicId = null;
            String path = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // A url object without __typename throws NullPointerException here, which
                        // also stops NewsDetailAdapter.c from building its NewsDetail.
                        Intrinsics.checkNotNull(typename);
                        return new NewsDetail.Url(typename, publicId, path);
                     }

                     path = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     publicId = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "publicId", "path"});
         }
      }

      /**
       * Mirrors BodyAdapter with the same three keys, but __typename comes first and readingTime
       * second in both b and responseNames.
       */
      public static final class LeadAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter();
         public static final List<String> responseNames;

         /**
          * Writes __typename, readingTime through f4.c_2.g, and the "default" object through
          * LeadContentAdapter, in that order.
          */
         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Lead lead = (NewsDetail.Lead)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, lead.typename);
            writer.p1("readingTime");
            f4.c_2.g.b(writer, customScalarAdapters, lead.readingTime);
            writer.p1("default");
            f4.a_2 defaultAdapter = f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.LeadContentAdapter.INSTANCE, false));
            defaultAdapter.b(writer, customScalarAdapters, lead.defaultValue);
         }

         /**
          * 0 sets typename, 1 readingTime, 2 defaultValue; note that BodyAdapter maps 0 and 1 the
          * other way round.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            Double readingTime = null;
            NewsDetail.Lead.LeadDefault defaultValue = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Only typename is required; readingTime and defaultValue may remain null.
                        Intrinsics.checkNotNull(typename);
                        return new NewsDetail.Lead(typename, readingTime, defaultValue);
                     }

                     defaultValue = (NewsDetail.Lead.LeadDefault)f4.c_2.a(new f0_2<>(NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.LeadContentAdapter.INSTANCE, false)).c(reader, customScalarAdapters);
                  } else {
                     readingTime = (Double)f4.c_2.g.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // Order here differs from BodyAdapter.responseNames, so the two lists cannot be
            // shared.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "readingTime", "default"});
         }

         /**
          * Same html and scripts shape as BodyContentAdapter, but produces a Lead.LeadDefault, so
          * each wrapper type keeps its own adapter.
          */
         public static final class LeadContentAdapter implements f4.a_2 {
            public static final NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.LeadContentAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.LeadAdapter.LeadContentAdapter();
            public static final List<String> responseNames;

            @Override
            public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
               NewsDetail.Lead.LeadDefault content = (NewsDetail.Lead.LeadDefault)value;
               writer.p1("html");
               e0_2<String> nullableStringAdapter = f4.c_2.f;
               nullableStringAdapter.b(writer, customScalarAdapters, content.html);
               writer.p1("scripts");
               nullableStringAdapter.b(writer, customScalarAdapters, content.scripts);
            }

            /**
             * Has no required field: with no matching keys it returns a LeadDefault whose html and
             * scripts are both null.
             */
            @Override
            public Object c(j4.f_2 reader, q customScalarAdapters) {
               String html = null;
               String scripts = null;

               while(true) {
                  int index = reader.f1(responseNames);
                  if (index != 0) {
                     if (index != 1) {
                        return new NewsDetail.Lead.LeadDefault(html, scripts);
                     }

                     scripts = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     html = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               }
            }

            static {
               responseNames = CollectionsKt.listOf(new String[]{"html", "scripts"});
            }
         }
      }

      /**
       * Maps one element of pictures: __typename is required, url, urlTemplate, credit and caption
       * are nullable strings, and ratio is read through f4.c_2.g as a Double.
       */
      public static final class PictureAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.PictureAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.PictureAdapter();
         public static final List<String> responseNames;

         /**
          * Writes six keys in responseNames order; ratio comes last and is the only field here
          * that is not a string.
          */
         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Picture picture = (NewsDetail.Picture)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, picture.typename);
            writer.p1("url");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, picture.url);
            writer.p1("urlTemplate");
            nullableStringAdapter.b(writer, customScalarAdapters, picture.urlTemplate);
            writer.p1("credit");
            nullableStringAdapter.b(writer, customScalarAdapters, picture.credit);
            writer.p1("caption");
            nullableStringAdapter.b(writer, customScalarAdapters, picture.caption);
            writer.p1("ratio");
            f4.c_2.g.b(writer, customScalarAdapters, picture.ratio);
         }

         /**
          * Uses a switch over the six indices; for example index 5 stores ratio, and any value
          * other than 0 to 5 builds the Picture.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String url = null;
            String urlTemplate = null;
            String credit = null;
            String caption = null;
            Double ratio = null;

            while(true) {
               switch(reader.f1(responseNames)) {
               case 0:
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
                  break;
               case 1:
                  url = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 2:
                  urlTemplate = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 3:
                  credit = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 4:
                  caption = f4.c_2.f.c(reader, customScalarAdapters);
                  break;
               case 5:
                  ratio = (Double)f4.c_2.g.c(reader, customScalarAdapters);
                  break;
               default:
                  // A picture without __typename throws NullPointerException here instead of being
                  // built.
                  Intrinsics.checkNotNull(typename);
                  return new NewsDetail.Picture(typename, url, urlTemplate, credit, caption, ratio);
               }
            }
         }

         static {
            // Six names; their positions are the case numbers in c.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "url", "urlTemplate", "credit", "caption", "ratio"});
         }
      }

      /**
       * Maps one qualifiers element; it has no __typename key and all three fields are nullable,
       * so c never calls checkNotNull and an empty object gives a Qualifier of three nulls.
       */
      public static final class QualifierAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.QualifierAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.QualifierAdapter();
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Qualifier qualifier = (NewsDetail.Qualifier)value;
            writer.p1("id");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, qualifier.id);
            writer.p1("slug");
            nullableStringAdapter.b(writer, customScalarAdapters, qualifier.slug);
            writer.p1("title");
            nullableStringAdapter.b(writer, customScalarAdapters, qualifier.title);
         }

         /**
          * 0 sets id, 1 slug, 2 title; id is at index 0 here because there is no __typename key to
          * come first.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String id = null;
            String slug = null;
            String title = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        return new NewsDetail.Qualifier(id, slug, title);
                     }

                     title = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     slug = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  id = f4.c_2.f.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // Three names with no __typename, unlike every other element adapter in this class.
            responseNames = CollectionsKt.listOf(new String[]{"id", "slug", "title"});
         }
      }

      /**
       * Maps one slideshows element: __typename is required, and title and url are plain nullable
       * strings, not an image object like NewsDetail.url.
       */
      public static final class SlideshowAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.SlideshowAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.SlideshowAdapter();
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Slideshow slideshow = (NewsDetail.Slideshow)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, slideshow.typename);
            writer.p1("title");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, slideshow.title);
            writer.p1("url");
            nullableStringAdapter.b(writer, customScalarAdapters, slideshow.url);
         }

         /**
          * 0 sets typename, 1 title, 2 url; any other index checks typename and returns the
          * Slideshow.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String title = null;
            String url = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        Intrinsics.checkNotNull(typename);
                        return new NewsDetail.Slideshow(typename, title, url);
                     }

                     url = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     title = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "title", "url"});
         }
      }

      /**
       * Maps the source object: __typename is required, and id and title are nullable strings.
       */
      public static final class SourceAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.SourceAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.SourceAdapter();
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Source source = (NewsDetail.Source)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, source.typename);
            writer.p1("id");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, source.id);
            writer.p1("title");
            nullableStringAdapter.b(writer, customScalarAdapters, source.title);
         }

         /**
          * 0 sets typename, 1 id, 2 title; unlike Category, id may be null here because only
          * typename is checked.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String id = null;
            String title = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        Intrinsics.checkNotNull(typename);
                        return new NewsDetail.Source(typename, id, title);
                     }

                     title = f4.c_2.f.c(reader, customScalarAdapters);
                  } else {
                     id = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "title"});
         }
      }

      /**
       * Maps one tags element: __typename is required, and id, title and slug are nullable
       * strings.
       */
      public static final class TagAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.TagAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.TagAdapter();
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Tag tag = (NewsDetail.Tag)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, tag.typename);
            writer.p1("id");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, tag.id);
            writer.p1("title");
            nullableStringAdapter.b(writer, customScalarAdapters, tag.title);
            writer.p1("slug");
            nullableStringAdapter.b(writer, customScalarAdapters, tag.slug);
         }

         /**
          * 0 sets typename, 1 id, 2 title, 3 slug; any other index checks typename and builds the
          * Tag.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String id = null;
            String title = null;
            String slug = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           Intrinsics.checkNotNull(typename);
                           return new NewsDetail.Tag(typename, id, title, slug);
                        }

                        slug = f4.c_2.f.c(reader, customScalarAdapters);
                     } else {
                        title = f4.c_2.f.c(reader, customScalarAdapters);
                     }
                  } else {
                     id = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // Four names; id comes before title here, while Category lists title before slug at
            // indices 2 and 3.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "slug"});
         }
      }

      /**
       * Maps one videos element: __typename is required, and id, title, providerName and caption
       * are nullable strings.
       */
      public static final class VideoAdapter implements f4.a_2 {
         public static final NewsDetailQueryAdapter.NewsDetailAdapter.VideoAdapter INSTANCE = new NewsDetailQueryAdapter.NewsDetailAdapter.VideoAdapter();
         public static final List<String> responseNames;

         @Override
         public void b(j4.g_2 writer, q customScalarAdapters, Object value) {
            NewsDetail.Video video = (NewsDetail.Video)value;
            writer.p1("__typename");
            f4.c_2.a.b(writer, customScalarAdapters, video.typename);
            writer.p1("id");
            e0_2<String> nullableStringAdapter = f4.c_2.f;
            nullableStringAdapter.b(writer, customScalarAdapters, video.id);
            writer.p1("title");
            nullableStringAdapter.b(writer, customScalarAdapters, video.title);
            writer.p1("providerName");
            nullableStringAdapter.b(writer, customScalarAdapters, video.providerName);
            writer.p1("caption");
            nullableStringAdapter.b(writer, customScalarAdapters, video.caption);
         }

         /**
          * 0 sets typename, 1 id, 2 title, 3 providerName, 4 caption; any other index checks
          * typename and returns the Video.
          */
         @Override
         public Object c(j4.f_2 reader, q customScalarAdapters) {
            String typename = null;
            String id = null;
            String title = null;
            String providerName = null;
            String caption = null;

            while(true) {
               int index = reader.f1(responseNames);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              Intrinsics.checkNotNull(typename);
                              return new NewsDetail.Video(typename, id, title, providerName, caption);
                           }

                           caption = f4.c_2.f.c(reader, customScalarAdapters);
                        } else {
                           providerName = f4.c_2.f.c(reader, customScalarAdapters);
                        }
                     } else {
                        title = f4.c_2.f.c(reader, customScalarAdapters);
                     }
                  } else {
                     id = f4.c_2.f.c(reader, customScalarAdapters);
                  }
               } else {
                  typename = (String)f4.c_2.a.c(reader, customScalarAdapters);
               }
            }
         }

         static {
            // Five names, in the same order as the writes in b and the branches in c.
            responseNames = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "providerName", "caption"});
         }
      }
   }
}
