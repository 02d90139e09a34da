/*
 * Holds the variables for one GraphQL query that asks for two article lists with the same brand,
 * format, breadcrumb, category and limit filters. One list comes back under the alias recentNews,
 * sorted by publishedAt descending; the other comes back under mostPopularNews, sorted descending
 * by the field the caller passes as mostPopularSort. The query object returns a fixed operation id
 * and document text, writes its variables through VariableSerializer, and provides an adapter for
 * Data built around NewsDataAdapter.INSTANCE plus the root field selections used to read the
 * reply. A reply becomes a Data tree whose nested classes mirror the NewsItemIndexed, NewsItem,
 * UrlInfo, Tag, Category, Slideshow, Picture and Video fragments, once for each list. Every class
 * here compares and hashes over all of its fields, so equal variable sets or equal replies behave
 * as the same key in hash-based collections.
 */
package app.home.query;

import app.flow.bridge.NewsDataAdapter;

import fragment.Article;
import fragment.ArticleEdge;
import fragment.TagFields;
import fragment.VideoFields;

import app.news.query.NewsQuerySelections;

import app.graphql.type.ArticleFormat;
import app.graphql.type.QueryType;
import app.graphql.type.Rubric;
import app.graphql.type.SortField;

import variables.VariableSerializer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each field holds one query variable exactly as the constructor received it. The class is final
 * and its fields are public final, so an instance keeps the same references for its whole life,
 * and equals and hashCode stay stable as long as the referenced objects do not change.
 */
public final class MobileHomeCategoryQuery implements f4.k0_2<MobileHomeCategoryQuery.Data> {
  /**
   * Required and sent as $brand (BrandKey!) to both articles calls. equals compares it with ==, so
   * two queries match only when they hold the very same Rubric instance.
   */
  public final @NotNull Rubric brand;

  /**
   * Optional format filter, applied to both lists alike. The field has an exact type argument,
   * while the constructor accepts a wildcard and casts.
   */
  public final @NotNull f4.i0_2<ArticleFormat> format;

  /**
   * Sent as $breadCrumbPath, which the document passes to the articles field as breadcrumbPath.
   * The variable and field spell it with a capital C and the server argument does not, so a rename
   * has to keep both spellings in step.
   */
  public final @NotNull f4.i0_2<String> breadCrumbPath;

  /**
   * Sent as $breadCrumbId and passed to the server argument breadcrumbId. It follows the same
   * capitalisation split as breadCrumbPath.
   */
  public final @NotNull f4.i0_2<String> breadCrumbId;

  /**
   * Category filter passed unchanged as categoryId to both articles calls, next to mainCategoryId.
   */
  public final @NotNull f4.i0_2<String> categoryId;

  /**
   * Passed as mainCategoryId to both calls; both category filters go to the server, which decides
   * how they combine.
   */
  public final @NotNull f4.i0_2<String> mainCategoryId;

  /**
   * The only variable that treats the two lists differently. It sets the sort field of
   * mostPopularNews, whose order is fixed at DESC, while recentNews always sorts by publishedAt.
   * It is required (SortableField!), and equals compares it by reference.
   */
  public final @NotNull SortField mostPopularSort;

  /**
   * The same value goes to both articles calls, so the two lists cannot be given different limits
   * through this query.
   */
  public final @NotNull f4.i0_2<Integer> limit;

  public MobileHomeCategoryQuery(@NotNull Rubric brand,
      @NotNull f4.i0_2<? extends ArticleFormat> format,
      @NotNull f4.i0_2<String> breadCrumbPath, @NotNull f4.i0_2<String> breadCrumbId,
      @NotNull f4.i0_2<String> categoryId, @NotNull f4.i0_2<String> mainCategoryId,
      @NotNull SortField mostPopularSort, @NotNull f4.i0_2<Integer> limit) {
    this.brand = brand;
    // Unchecked cast from the wildcard type to the field's exact type. Generic type arguments are
    // erased, so no check happens at run time and the compiler only warns.
    this.format = (f4.i0_2<ArticleFormat>) format;
    this.breadCrumbPath = breadCrumbPath;
    this.breadCrumbId = breadCrumbId;
    this.categoryId = categoryId;
    this.mainCategoryId = mainCategoryId;
    this.mostPopularSort = mostPopularSort;
    this.limit = limit;
  }

  // Operation id.
  @Override
  public String d() {
    // Same constant for every instance, whatever the variable values, so all queries of this class
    // share one id.
    return "44c9c2072d15be899fcbc439b53df4237254f98bc7947bf63aad019d57df8687";
  }

  // GraphQL document of the operation.
  @Override
  public String e() {
    // Both aliased articles calls take identical filters and differ only in sort. Each edge goes
    // through NewsItemIndexed, which selects the cursor and the node under the alias item. medias
    // is selected three times, with type Slideshow, Image and Video; GraphQL needs distinct
    // aliases when one field is requested with different arguments, hence slideshows, pictures and
    // videos. The nested Data classes mirror these aliases and fragment fields, so renaming one
    // here needs a matching change in both class trees below.
    return "query MobileHomeCategory($brand: BrandKey!, $format: ArticleFormat, $breadCrumbPath: String, $breadCrumbId: String, $categoryId: String, $mainCategoryId: String, $mostPopularSort: SortableField!, $limit: Int) { "
        + "recentNews: articles(brand: $brand, format: $format, breadcrumbId: $breadCrumbId, breadcrumbPath: $breadCrumbPath, mainCategoryId: $mainCategoryId, categoryId: $categoryId, limit: $limit, sort: { field: publishedAt order: DESC } ) { content: edges { __typename ...NewsItemIndexed } } "
        + "mostPopularNews: articles(brand: $brand, format: $format, breadcrumbId: $breadCrumbId, breadcrumbPath: $breadCrumbPath, mainCategoryId: $mainCategoryId, categoryId: $categoryId, limit: $limit, sort: { field: $mostPopularSort order: DESC } ) { content: edges { __typename ...NewsItemIndexed } } }  "
        + "fragment UrlInfo on Url { publicId path(type: absolute) }  "
        + "fragment Tag on Tag { id title slug }  "
        + "fragment Category on Category { id title slug url { __typename ...UrlInfo } __typename }  "
        + "fragment Slideshow on Media { title url }  "
        + "fragment Picture on Media { url urlTemplate credit caption ratio }  "
        + "fragment Video on Media { id title providerName caption }  "
        + "fragment NewsItem on Article { id url { __typename ...UrlInfo } title publishedAt editedAt format qualifiers { id slug title } body { readingTime } tags { __typename ...Tag } category { __typename ...Category id } slideshows: medias(type: Slideshow) { __typename ...Slideshow } pictures: medias(type: Image) { __typename ...Picture } videos: medias(type: Video) { __typename ...Video } __typename }  "
        + "fragment NewsItemIndexed on ArticleEdge { cursor item: node { __typename ...NewsItem id } }";
  }

  /**
   * Returns the same name that follows the query keyword in the document from e().
   */
  @Override
  public String name() {
    return "MobileHomeCategory";
  }

  // Writes the operation variables.
  @Override
  public void a(@NotNull j4.g_2 jsonWriter,
      @NotNull f4.q customScalarAdapters) {
    // Delegates all writing to the shared VariableSerializer and passes this instance along with
    // the writer and scalar adapters. This class itself writes no variable.
    VariableSerializer.INSTANCE.d(jsonWriter, customScalarAdapters, this);
  }

  // Adapter for the response data.
  @Override
  public f4.a_2<Data> b() {
    // Builds a new adapter object around the shared NewsDataAdapter.INSTANCE on every call rather
    // than caching one. Its type argument ties the parse result to Data.
    return new f4.f0_2<>(NewsDataAdapter.INSTANCE, false);
  }

  // Root field with its selections.
  @Override
  public f4.i_2 c() {
    // Describes the root as a field named data of QueryType.type, with null and two empty lists in
    // the remaining slots, and takes its child selections from
    // NewsQuerySelections.newsRootSelections.
    return new f4.i_2("data", QueryType.type, null,
        Collections.emptyList(),
        Collections.emptyList(), NewsQuerySelections.newsRootSelections);
  }

  /**
   * Compares all eight variables. brand and mostPopularSort are compared with ==, and the six
   * wrapper-typed ones with Objects.equals, so their equality rests on the wrapper class's own
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof is false for null, so equals(null) returns false without any dereference.
    if (!(o instanceof MobileHomeCategoryQuery)) return false;
    MobileHomeCategoryQuery inst = (MobileHomeCategoryQuery) o;
    if (!(this.brand == inst.brand)) return false;
    if (!(Objects.equals(this.format, inst.format))) return false;
    if (!(Objects.equals(this.breadCrumbPath, inst.breadCrumbPath))) return false;
    if (!(Objects.equals(this.breadCrumbId, inst.breadCrumbId))) return false;
    if (!(Objects.equals(this.categoryId, inst.categoryId))) return false;
    if (!(Objects.equals(this.mainCategoryId, inst.mainCategoryId))) return false;
    if (!(this.mostPopularSort == inst.mostPopularSort)) return false;
    if (!(Objects.equals(this.limit, inst.limit))) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same eight fields equals checks with the multiplier 31, so equal queries get equal
    // hashes. For example, if brand hashes to 1 and format to 2, result is 31*1+2 = 33 after the
    // next line, and later steps keep multiplying; int overflow simply wraps.
    int result = brand.hashCode();
    result = 31 * result + format.hashCode();
    result = 31 * result + breadCrumbPath.hashCode();
    result = 31 * result + breadCrumbId.hashCode();
    result = 31 * result + categoryId.hashCode();
    result = 31 * result + mainCategoryId.hashCode();
    result = 31 * result + mostPopularSort.hashCode();
    result = 31 * result + limit.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints the variables in declaration order; wrapped values appear through their own toString.
    return "MobileHomeCategoryQuery(brand=" + this.brand + ", format=" + this.format
        + ", breadCrumbPath=" + this.breadCrumbPath + ", breadCrumbId=" + this.breadCrumbId
        + ", categoryId=" + this.categoryId + ", mainCategoryId=" + this.mainCategoryId
        + ", mostPopularSort=" + this.mostPopularSort + ", limit=" + this.limit + ")";
  }

  /**
   * Root of a parsed reply: one required holder for each aliased articles call, both built by the
   * response adapter.
   */
  public static final class Data implements f4.k0_2.a_2 {
    /**
     * Filled from the recentNews alias, newest publishedAt first.
     */
    public final @NotNull RecentNews recentNews;

    /**
     * Filled from the mostPopularNews alias, ordered by whatever field the query sent as
     * mostPopularSort.
     */
    public final @NotNull MostPopularNews mostPopularNews;

    /**
     * Stores both holders without checks; hashCode below calls hashCode on each, so both must be
     * non-null.
     */
    public Data(@NotNull RecentNews recentNews, @NotNull MostPopularNews mostPopularNews) {
      this.recentNews = recentNews;
      this.mostPopularNews = mostPopularNews;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Data)) return false;
      Data inst = (Data) o;
      // Delegates to the holders' equals, which compare their edge lists element by element.
      if (!Objects.equals(this.recentNews, inst.recentNews)) return false;
      if (!Objects.equals(this.mostPopularNews, inst.mostPopularNews)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold as the query class, over the two holders in field order.
      int result = recentNews.hashCode();
      result = 31 * result + mostPopularNews.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Data(recentNews=" + this.recentNews + ", mostPopularNews=" + this.mostPopularNews + ")";
    }

    /**
     * Wraps the edges returned under the content alias of edges for the recent list. The list
     * reference is stored exactly as passed, so mutating that list afterwards changes this
     * object's equality and hash.
     */
    public static final class RecentNews {
      public final @NotNull List<RecentNewsEdge> content;

      public RecentNews(@NotNull List<RecentNewsEdge> content) {
        this.content = content;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentNews)) return false;
        RecentNews inst = (RecentNews) o;
        // List.equals checks size and then each element in order, so the same edges in a different
        // order make two holders unequal.
        if (!(Objects.equals(this.content, inst.content))) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // List.hashCode also depends on element order, which keeps it consistent with equals.
        int result = content.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "RecentNews(content=" + this.content + ")";
      }

      /**
       * One edge selected through NewsItemIndexed, holding its type name, its cursor and the
       * article under the item alias. Both edge classes implement ArticleEdge, so code typed
       * against that interface can take edges from either list.
       */
      public static final class RecentNewsEdge implements ArticleEdge {
        /**
         * Value of __typename from the edge selection. It counts in equals and hashCode like any
         * other field, so two edges that differ only in typename are unequal.
         */
        public final @NotNull String typename;

        /**
         * Edge cursor as returned with the edge; it is stored and compared but never interpreted
         * in this class.
         */
        public final @NotNull String cursor;

        /**
         * Kept as the concrete NewsItem2 so callers reading the field get the full Article view,
         * not just ArticleEdge.Item.
         */
        public final @NotNull NewsItem2 item;

        public RecentNewsEdge(@NotNull String typename, @NotNull String cursor,
            @NotNull NewsItem2 item) {
          this.typename = typename;
          this.cursor = cursor;
          this.item = item;
        }

        @Override
        public @NotNull String cursor() {
          return this.cursor;
        }

        @Override
        public @NotNull ArticleEdge.Item getItem() {
          // Returns the same object as the item field, widened to ArticleEdge.Item.
          return this.item;
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) return true;
          if (!(o instanceof RecentNewsEdge)) return false;
          RecentNewsEdge inst = (RecentNewsEdge) o;
          if (!(Objects.equals(this.typename, inst.typename))) return false;
          if (!(Objects.equals(this.cursor, inst.cursor))) return false;
          if (!(Objects.equals(this.item, inst.item))) return false;
          return true;
        }

        @Override
        public int hashCode() {
          // Typename, cursor and item all take part, and none is null-guarded because all three
          // are declared @NotNull.
          int result = typename.hashCode();
          result = 31 * result + cursor.hashCode();
          result = 31 * result + item.hashCode();
          return result;
        }

        @Override
        public String toString() {
          // Prints as Content(...), after the alias rather than the class name. The popular-list
          // edge prints the same way, so log lines alone do not tell the two lists apart.
          return "Content(__typename=" + this.typename + ", cursor=" + this.cursor + ", item=" + this.item + ")";
        }

        public static final class NewsItem2 implements Article,
            ArticleEdge.Item {
          public final @NotNull String typename;

          /**
           * The document selects id both inside NewsItem and again directly on node. GraphQL
           * merges identical selections into one response key, so this single field holds the
           * value.
           */
          public final @NotNull String id;

          public final @Nullable NewsItemUrl url;

          public final @Nullable String title;

          /**
           * publishedAt is also the fixed sort key of the recentNews list, newest first.
           */
          public final @Nullable vp.b_2 publishedAt;

          public final @Nullable vp.b_2 editedAt;

          /**
           * Compared with == in equals; two null formats count as equal.
           */
          public final @Nullable ArticleFormat format;

          /**
           * Elements come from the inline selection qualifiers { id slug title }, not from a
           * fragment, which is why the qualifier class has no typename field.
           */
          public final @Nullable List<NewsItemQualifier> qualifiers;

          /**
           * Holds only the readingTime selected by body { readingTime }.
           */
          public final @Nullable NewsItemBody body;

          public final @Nullable List<NewsItemTag> tags;

          public final @Nullable NewsItemCategory category;

          /**
           * Filled from medias(type: Slideshow) through the slideshows alias. pictures and videos
           * below come from the same medias field with Image and Video.
           */
          public final @Nullable List<NewsItemSlideshow> slideshows;

          public final @Nullable List<NewsItemPicture> pictures;

          public final @Nullable List<NewsItemVideo> videos;

          /**
           * Takes fourteen arguments in field order and stores each reference unchanged; the
           * nullability annotations are the only stated contract.
           */
          public NewsItem2(@NotNull String typename, @NotNull String id, @Nullable NewsItemUrl url,
              @Nullable String title, @Nullable vp.b_2 publishedAt,
              @Nullable vp.b_2 editedAt, @Nullable ArticleFormat format,
              @Nullable List<NewsItemQualifier> qualifiers, @Nullable NewsItemBody body,
              @Nullable List<NewsItemTag> tags, @Nullable NewsItemCategory category,
              @Nullable List<NewsItemSlideshow> slideshows, @Nullable List<NewsItemPicture> pictures,
              @Nullable List<NewsItemVideo> videos) {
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
          }

          @Override
          public @NotNull String getId() {
            return this.id;
          }

          @Override
          public @Nullable Article.Url getUrl() {
            // Returns the concrete url object through the Article.Url interface. The result is
            // null when the reply had no url.
            return this.url;
          }

          @Override
          public @Nullable String getTitle() {
            return this.title;
          }

          @Override
          public @Nullable vp.b_2 getPublishedAt() {
            return this.publishedAt;
          }

          @Override
          public @Nullable vp.b_2 getEditedAt() {
            return this.editedAt;
          }

          @Override
          public @Nullable ArticleFormat getFormat() {
            return this.format;
          }

          @Override
          public @Nullable List<NewsItemQualifier> getQualifiers() {
            // Exposes the concrete element type, so callers get NewsItemQualifier objects without
            // casting.
            return this.qualifiers;
          }

          @Override
          public @Nullable Article.Body getBody() {
            return this.body;
          }

          @Override
          public @Nullable List<NewsItemTag> getTags() {
            return this.tags;
          }

          @Override
          public @Nullable Article.Category getCategory() {
            // Returns the NewsItemCategory under the Article.Category interface; it may be null.
            return this.category;
          }

          @Override
          public @Nullable List<NewsItemSlideshow> getSlideshows() {
            return this.slideshows;
          }

          @Override
          public @Nullable List<NewsItemPicture> getPictures() {
            return this.pictures;
          }

          @Override
          public @Nullable List<NewsItemVideo> getVideos() {
            return this.videos;
          }

          @Override
          public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NewsItem2)) return false;
            NewsItem2 inst = (NewsItem2) o;
            if (!(Objects.equals(this.typename, inst.typename))) return false;
            if (!(Objects.equals(this.id, inst.id))) return false;
            if (!(Objects.equals(this.url, inst.url))) return false;
            if (!(Objects.equals(this.title, inst.title))) return false;
            if (!(Objects.equals(this.publishedAt, inst.publishedAt))) return false;
            if (!(Objects.equals(this.editedAt, inst.editedAt))) return false;
            // Unlike the other fields, format is checked by reference. The remaining fields use
            // Objects.equals, which treats two nulls as equal.
            if (!(this.format == inst.format)) return false;
            if (!(Objects.equals(this.qualifiers, inst.qualifiers))) return false;
            if (!(Objects.equals(this.body, inst.body))) return false;
            if (!(Objects.equals(this.tags, inst.tags))) return false;
            if (!(Objects.equals(this.category, inst.category))) return false;
            if (!(Objects.equals(this.slideshows, inst.slideshows))) return false;
            if (!(Objects.equals(this.pictures, inst.pictures))) return false;
            if (!(Objects.equals(this.videos, inst.videos))) return false;
            return true;
          }

          @Override
          public int hashCode() {
            // Each nullable field adds 0 when null. For example, a typename hash of 5 and an id
            // hash of 7 give 5*31+7 = 162, and a null url then gives 162*31+0 = 5022 before title
            // is folded in.
            int result = typename.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + (url == null ? 0 : url.hashCode());
            result = 31 * result + (title == null ? 0 : title.hashCode());
            result = 31 * result + (publishedAt == null ? 0 : publishedAt.hashCode());
            result = 31 * result + (editedAt == null ? 0 : editedAt.hashCode());
            result = 31 * result + (format == null ? 0 : format.hashCode());
            result = 31 * result + (qualifiers == null ? 0 : qualifiers.hashCode());
            result = 31 * result + (body == null ? 0 : body.hashCode());
            result = 31 * result + (tags == null ? 0 : tags.hashCode());
            result = 31 * result + (category == null ? 0 : category.hashCode());
            result = 31 * result + (slideshows == null ? 0 : slideshows.hashCode());
            result = 31 * result + (pictures == null ? 0 : pictures.hashCode());
            result = 31 * result + (videos == null ? 0 : videos.hashCode());
            return result;
          }

          @Override
          public String toString() {
            // Prints as Item(...), after the item alias, listing all fourteen fields in
            // declaration order.
            return "Item(__typename=" + this.typename + ", id=" + this.id + ", url=" + this.url +
                ", title=" + this.title + ", publishedAt=" + this.publishedAt + ", editedAt=" +
                this.editedAt + ", format=" + this.format + ", qualifiers=" + this.qualifiers +
                ", body=" + this.body + ", tags=" + this.tags + ", category=" + this.category +
                ", slideshows=" + this.slideshows + ", pictures=" + this.pictures + ", videos=" +
                this.videos + ")";
          }

          /**
           * Fields of the UrlInfo fragment for the article itself. It exposes publicId and path
           * through Article.Url accessors.
           */
          public static final class NewsItemUrl implements Article.Url {
            public final @NotNull String typename;

            public final @Nullable String publicId;

            /**
             * Requested as path(type: absolute) in UrlInfo, so the value is whatever the server
             * returns for that argument.
             */
            public final @Nullable String path;

            public NewsItemUrl(@NotNull String typename, @Nullable String publicId,
                @Nullable String path) {
              this.typename = typename;
              this.publicId = publicId;
              this.path = path;
            }

            @Override
            public @Nullable String publicId() {
              return this.publicId;
            }

            @Override
            public @Nullable String path() {
              return this.path;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemUrl)) return false;
              NewsItemUrl inst = (NewsItemUrl) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.publicId, inst.publicId))) return false;
              if (!(Objects.equals(this.path, inst.path))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (publicId == null ? 0 : publicId.hashCode());
              result = 31 * result + (path == null ? 0 : path.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Url(__typename=" + this.typename + ", publicId=" + this.publicId + ", path=" + this.path + ")";
            }
          }

          /**
           * Only slug has an Article.Qualifier accessor override here; id and title are reachable
           * through the public fields.
           */
          public static final class NewsItemQualifier implements Article.Qualifier {
            public final @Nullable String id;

            public final @Nullable String slug;

            public final @Nullable String title;

            public NewsItemQualifier(@Nullable String id, @Nullable String slug,
                @Nullable String title) {
              this.id = id;
              this.slug = slug;
              this.title = title;
            }

            @Override
            public @Nullable String slug() {
              return this.slug;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemQualifier)) return false;
              NewsItemQualifier inst = (NewsItemQualifier) o;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // The fold starts from a nullable field, so the first term falls back to 0 when id
              // is null; an all-null qualifier hashes to 0.
              int result = id == null ? 0 : id.hashCode();
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Qualifier(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ")";
            }
          }

          public static final class NewsItemBody implements Article.Body {
            /**
             * Boxed Double, so a missing reading time stays null rather than 0.0. Objects.equals
             * then uses Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
             */
            public final @Nullable Double readingTime;

            public NewsItemBody(@Nullable Double readingTime) {
              this.readingTime = readingTime;
            }

            @Override
            public @Nullable Double getReadingTime() {
              return this.readingTime;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemBody)) return false;
              NewsItemBody inst = (NewsItemBody) o;
              if (!(Objects.equals(this.readingTime, inst.readingTime))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // Double.hashCode follows the bit pattern, matching the Double.equals rules above.
              int result = readingTime == null ? 0 : readingTime.hashCode();
              return result;
            }

            @Override
            public String toString() {
              return "Body(readingTime=" + this.readingTime + ")";
            }
          }

          public static final class NewsItemCategory implements Article.Category {
            public final @NotNull String typename;

            public final @NotNull String id;

            public final @Nullable String title;

            public final @Nullable String slug;

            /**
             * Typed with its own nested class, separate from NewsItemUrl although both carry the
             * UrlInfo fields. That class implements no interface.
             */
            public final @Nullable NewsItemCategoryUrl url;

            public NewsItemCategory(@NotNull String typename, @NotNull String id,
                @Nullable String title, @Nullable String slug,
                @Nullable NewsItemCategoryUrl url) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.slug = slug;
              this.url = url;
            }

            /**
             * getId is the only Article.Category method overridden in this class; title, slug and
             * url are read from the public fields.
             */
            @Override
            public @NotNull String getId() {
              return this.id;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemCategory)) return false;
              NewsItemCategory inst = (NewsItemCategory) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // typename and id are folded without guards because both are @NotNull; title, slug
              // and url add 0 when null.
              int result = typename.hashCode();
              result = 31 * result + id.hashCode();
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              result = 31 * result + (url == null ? 0 : url.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Category(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + ", url=" + this.url + ")";
            }

            /**
             * Same three fields as NewsItemUrl, but a distinct type, so a category url never
             * equals an article url even with identical values.
             */
            public static final class NewsItemCategoryUrl {
              public final @NotNull String typename;

              public final @Nullable String publicId;

              public final @Nullable String path;

              public NewsItemCategoryUrl(@NotNull String typename, @Nullable String publicId,
                  @Nullable String path) {
                this.typename = typename;
                this.publicId = publicId;
                this.path = path;
              }

              @Override
              public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NewsItemCategoryUrl)) return false;
                NewsItemCategoryUrl inst = (NewsItemCategoryUrl) o;
                if (!(Objects.equals(this.typename, inst.typename))) return false;
                if (!(Objects.equals(this.publicId, inst.publicId))) return false;
                if (!(Objects.equals(this.path, inst.path))) return false;
                return true;
              }

              @Override
              public int hashCode() {
                int result = typename.hashCode();
                result = 31 * result + (publicId == null ? 0 : publicId.hashCode());
                result = 31 * result + (path == null ? 0 : path.hashCode());
                return result;
              }

              @Override
              public String toString() {
                return "Url(__typename=" + this.typename + ", publicId=" + this.publicId + ", path=" + this.path + ")";
              }
            }
          }

          /**
           * Title and url of one medias entry of type Slideshow, from the Slideshow fragment. url
           * is the only accessor override.
           */
          public static final class NewsItemSlideshow implements Article.Slideshow {
            public final @NotNull String typename;

            public final @Nullable String title;

            public final @Nullable String url;

            public NewsItemSlideshow(@NotNull String typename, @Nullable String title,
                @Nullable String url) {
              this.typename = typename;
              this.title = title;
              this.url = url;
            }

            @Override
            public @Nullable String url() {
              return this.url;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemSlideshow)) return false;
              NewsItemSlideshow inst = (NewsItemSlideshow) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (url == null ? 0 : url.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Slideshow(__typename=" + this.typename + ", title=" + this.title + ", url=" + this.url + ")";
            }
          }

          /**
           * From the Picture fragment. url and urlTemplate have accessors, while credit, caption
           * and ratio are read only through the public fields.
           */
          public static final class NewsItemPicture implements Article.Picture {
            public final @NotNull String typename;

            public final @Nullable String url;

            public final @Nullable String urlTemplate;

            public final @Nullable String credit;

            public final @Nullable String caption;

            /**
             * Boxed so it can be null; no range check is made here, so zero or negative values
             * pass through unchanged.
             */
            public final @Nullable Double ratio;

            public NewsItemPicture(@NotNull String typename, @Nullable String url,
                @Nullable String urlTemplate, @Nullable String credit, @Nullable String caption,
                @Nullable Double ratio) {
              this.typename = typename;
              this.url = url;
              this.urlTemplate = urlTemplate;
              this.credit = credit;
              this.caption = caption;
              this.ratio = ratio;
            }

            @Override
            public @Nullable String url() {
              return this.url;
            }

            @Override
            public @Nullable String urlTemplate() {
              return this.urlTemplate;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemPicture)) return false;
              NewsItemPicture inst = (NewsItemPicture) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              if (!(Objects.equals(this.urlTemplate, inst.urlTemplate))) return false;
              if (!(Objects.equals(this.credit, inst.credit))) return false;
              if (!(Objects.equals(this.caption, inst.caption))) return false;
              if (!(Objects.equals(this.ratio, inst.ratio))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // Six fields folded in declaration order; each nullable one adds 0 when null.
              int result = typename.hashCode();
              result = 31 * result + (url == null ? 0 : url.hashCode());
              result = 31 * result + (urlTemplate == null ? 0 : urlTemplate.hashCode());
              result = 31 * result + (credit == null ? 0 : credit.hashCode());
              result = 31 * result + (caption == null ? 0 : caption.hashCode());
              result = 31 * result + (ratio == null ? 0 : ratio.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Picture(__typename=" + this.typename + ", url=" + this.url + ", urlTemplate=" + this.urlTemplate + ", credit=" + this.credit + ", caption=" + this.caption + ", ratio=" + this.ratio + ")";
            }
          }

          /**
           * From the Video fragment. Unlike the other media classes it implements VideoFields
           * rather than an Article member type.
           */
          public static final class NewsItemVideo implements VideoFields {
            public final @NotNull String typename;

            public final @Nullable String id;

            public final @Nullable String title;

            public final @Nullable String providerName;

            public final @Nullable String caption;

            public NewsItemVideo(@NotNull String typename, @Nullable String id,
                @Nullable String title, @Nullable String providerName,
                @Nullable String caption) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.providerName = providerName;
              this.caption = caption;
            }

            @Override
            public @Nullable String getId() {
              return this.id;
            }

            @Override
            public @Nullable String getTitle() {
              return this.title;
            }

            @Override
            public @Nullable String providerName() {
              return this.providerName;
            }

            @Override
            public @Nullable String caption() {
              return this.caption;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemVideo)) return false;
              NewsItemVideo inst = (NewsItemVideo) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.providerName, inst.providerName))) return false;
              if (!(Objects.equals(this.caption, inst.caption))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (id == null ? 0 : id.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (providerName == null ? 0 : providerName.hashCode());
              result = 31 * result + (caption == null ? 0 : caption.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Video(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", providerName=" + this.providerName + ", caption=" + this.caption + ")";
            }
          }

          /**
           * From the Tag fragment. It implements both TagFields and Article.Tag, so one object
           * serves code typed against either interface.
           */
          public static final class NewsItemTag implements TagFields, Article.Tag {
            public final @NotNull String typename;

            public final @Nullable String id;

            public final @Nullable String title;

            public final @Nullable String slug;

            public NewsItemTag(@NotNull String typename, @Nullable String id,
                @Nullable String title, @Nullable String slug) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.slug = slug;
            }

            @Override
            public @Nullable String getId() {
              return this.id;
            }

            @Override
            public @Nullable String getTitle() {
              return this.title;
            }

            @Override
            public @Nullable String slug() {
              return this.slug;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof NewsItemTag)) return false;
              NewsItemTag inst = (NewsItemTag) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // typename is the only @NotNull field here; a tag whose id, title and slug are all
              // null still hashes to typename.hashCode() times 31 cubed.
              int result = typename.hashCode();
              result = 31 * result + (id == null ? 0 : id.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Tag(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + ")";
            }
          }
        }
      }
    }

    /**
     * Twin of RecentNews for the mostPopularNews alias. The classes below repeat the RecentNews
     * tree field for field under their own names, so any change to the shared fragments must be
     * made in both trees.
     */
    public static final class MostPopularNews {
      public final @NotNull List<MostPopularEdge> content;

      public MostPopularNews(@NotNull List<MostPopularEdge> content) {
        this.content = content;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MostPopularNews)) return false;
        MostPopularNews inst = (MostPopularNews) o;
        // Order-sensitive list comparison, as in RecentNews; a reordered popular list is a
        // different value.
        if (!(Objects.equals(this.content, inst.content))) return false;
        return true;
      }

      @Override
      public int hashCode() {
        int result = content.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "MostPopularNews(content=" + this.content + ")";
      }

      /**
       * Edge of the popular list, with the same three fields as RecentNewsEdge. It is a distinct
       * class, so an edge from one list never equals an edge from the other, even with identical
       * contents.
       */
      public static final class MostPopularEdge implements ArticleEdge {
        public final @NotNull String typename;

        public final @NotNull String cursor;

        public final @NotNull MostPopularNewsItem item;

        public MostPopularEdge(@NotNull String typename, @NotNull String cursor,
            @NotNull MostPopularNewsItem item) {
          this.typename = typename;
          this.cursor = cursor;
          this.item = item;
        }

        @Override
        public @NotNull String cursor() {
          return this.cursor;
        }

        @Override
        public @NotNull ArticleEdge.Item getItem() {
          // Returns the item field widened to ArticleEdge.Item; callers that need the full field
          // set should read the item field instead.
          return this.item;
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) return true;
          if (!(o instanceof MostPopularEdge)) return false;
          MostPopularEdge inst = (MostPopularEdge) o;
          if (!(Objects.equals(this.typename, inst.typename))) return false;
          if (!(Objects.equals(this.cursor, inst.cursor))) return false;
          if (!(Objects.equals(this.item, inst.item))) return false;
          return true;
        }

        @Override
        public int hashCode() {
          int result = typename.hashCode();
          result = 31 * result + cursor.hashCode();
          result = 31 * result + item.hashCode();
          return result;
        }

        @Override
        public String toString() {
          // Prints as Content(...), the same label RecentNewsEdge uses.
          return "Content(__typename=" + this.typename + ", cursor=" + this.cursor + ", item=" + this.item + ")";
        }

        /**
         * Same shape as NewsItem2. Each class's equals checks its own type, so instances of the
         * two never equal each other.
         */
        public static final class MostPopularNewsItem implements Article,
            ArticleEdge.Item {
          public final @NotNull String typename;

          public final @NotNull String id;

          public final @Nullable MostPopularNewsItemUrl url;

          public final @Nullable String title;

          /**
           * Only informational for this list; its order comes from mostPopularSort, not from this
           * date.
           */
          public final @Nullable vp.b_2 publishedAt;

          public final @Nullable vp.b_2 editedAt;

          public final @Nullable ArticleFormat format;

          public final @Nullable List<MostPopularNewsItemQualifier> qualifiers;

          public final @Nullable MostPopularNewsItemBody body;

          public final @Nullable List<MostPopularNewsItemTag> tags;

          public final @Nullable MostPopularNewsItemCategory category;

          public final @Nullable List<MostPopularNewsItemSlideshow> slideshows;

          public final @Nullable List<MostPopularNewsItemPicture> pictures;

          public final @Nullable List<MostPopularNewsItemVideo> videos;

          /**
           * Fourteen arguments in field order, stored unchanged with no checks.
           */
          public MostPopularNewsItem(@NotNull String typename, @NotNull String id,
              @Nullable MostPopularNewsItemUrl url, @Nullable String title,
              @Nullable vp.b_2 publishedAt, @Nullable vp.b_2 editedAt,
              @Nullable ArticleFormat format, @Nullable List<MostPopularNewsItemQualifier> qualifiers,
              @Nullable MostPopularNewsItemBody body, @Nullable List<MostPopularNewsItemTag> tags,
              @Nullable MostPopularNewsItemCategory category,
              @Nullable List<MostPopularNewsItemSlideshow> slideshows,
              @Nullable List<MostPopularNewsItemPicture> pictures,
              @Nullable List<MostPopularNewsItemVideo> videos) {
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
          }

          @Override
          public @NotNull String getId() {
            return this.id;
          }

          @Override
          public @Nullable Article.Url getUrl() {
            return this.url;
          }

          @Override
          public @Nullable String getTitle() {
            return this.title;
          }

          @Override
          public @Nullable vp.b_2 getPublishedAt() {
            return this.publishedAt;
          }

          @Override
          public @Nullable vp.b_2 getEditedAt() {
            return this.editedAt;
          }

          @Override
          public @Nullable ArticleFormat getFormat() {
            return this.format;
          }

          @Override
          public @Nullable List<MostPopularNewsItemQualifier> getQualifiers() {
            return this.qualifiers;
          }

          @Override
          public @Nullable Article.Body getBody() {
            return this.body;
          }

          @Override
          public @Nullable List<MostPopularNewsItemTag> getTags() {
            return this.tags;
          }

          @Override
          public @Nullable Article.Category getCategory() {
            return this.category;
          }

          @Override
          public @Nullable List<MostPopularNewsItemSlideshow> getSlideshows() {
            return this.slideshows;
          }

          @Override
          public @Nullable List<MostPopularNewsItemPicture> getPictures() {
            return this.pictures;
          }

          @Override
          public @Nullable List<MostPopularNewsItemVideo> getVideos() {
            return this.videos;
          }

          @Override
          public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MostPopularNewsItem)) return false;
            MostPopularNewsItem inst = (MostPopularNewsItem) o;
            if (!(Objects.equals(this.typename, inst.typename))) return false;
            if (!(Objects.equals(this.id, inst.id))) return false;
            if (!(Objects.equals(this.url, inst.url))) return false;
            if (!(Objects.equals(this.title, inst.title))) return false;
            if (!(Objects.equals(this.publishedAt, inst.publishedAt))) return false;
            if (!(Objects.equals(this.editedAt, inst.editedAt))) return false;
            // Reference comparison for format, as in NewsItem2.
            if (!(this.format == inst.format)) return false;
            if (!(Objects.equals(this.qualifiers, inst.qualifiers))) return false;
            if (!(Objects.equals(this.body, inst.body))) return false;
            if (!(Objects.equals(this.tags, inst.tags))) return false;
            if (!(Objects.equals(this.category, inst.category))) return false;
            if (!(Objects.equals(this.slideshows, inst.slideshows))) return false;
            if (!(Objects.equals(this.pictures, inst.pictures))) return false;
            if (!(Objects.equals(this.videos, inst.videos))) return false;
            return true;
          }

          @Override
          public int hashCode() {
            // Same fold as NewsItem2, so identical field values give identical hashes across the
            // two classes even though equals still tells them apart.
            int result = typename.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + (url == null ? 0 : url.hashCode());
            result = 31 * result + (title == null ? 0 : title.hashCode());
            result = 31 * result + (publishedAt == null ? 0 : publishedAt.hashCode());
            result = 31 * result + (editedAt == null ? 0 : editedAt.hashCode());
            result = 31 * result + (format == null ? 0 : format.hashCode());
            result = 31 * result + (qualifiers == null ? 0 : qualifiers.hashCode());
            result = 31 * result + (body == null ? 0 : body.hashCode());
            result = 31 * result + (tags == null ? 0 : tags.hashCode());
            result = 31 * result + (category == null ? 0 : category.hashCode());
            result = 31 * result + (slideshows == null ? 0 : slideshows.hashCode());
            result = 31 * result + (pictures == null ? 0 : pictures.hashCode());
            result = 31 * result + (videos == null ? 0 : videos.hashCode());
            return result;
          }

          @Override
          public String toString() {
            return "Item(__typename=" + this.typename + ", id=" + this.id + ", url=" + this.url +
                ", title=" + this.title + ", publishedAt=" + this.publishedAt + ", editedAt=" +
                this.editedAt + ", format=" + this.format + ", qualifiers=" + this.qualifiers +
                ", body=" + this.body + ", tags=" + this.tags + ", category=" + this.category +
                ", slideshows=" + this.slideshows + ", pictures=" + this.pictures + ", videos=" +
                this.videos + ")";
          }

          /**
           * UrlInfo fields for a popular article, exposed through the Article.Url accessors.
           */
          public static final class MostPopularNewsItemUrl implements Article.Url {
            public final @NotNull String typename;

            public final @Nullable String publicId;

            public final @Nullable String path;

            public MostPopularNewsItemUrl(@NotNull String typename, @Nullable String publicId,
                @Nullable String path) {
              this.typename = typename;
              this.publicId = publicId;
              this.path = path;
            }

            @Override
            public @Nullable String publicId() {
              return this.publicId;
            }

            @Override
            public @Nullable String path() {
              return this.path;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemUrl)) return false;
              MostPopularNewsItemUrl inst = (MostPopularNewsItemUrl) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.publicId, inst.publicId))) return false;
              if (!(Objects.equals(this.path, inst.path))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (publicId == null ? 0 : publicId.hashCode());
              result = 31 * result + (path == null ? 0 : path.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Url(__typename=" + this.typename + ", publicId=" + this.publicId + ", path=" + this.path + ")";
            }
          }

          /**
           * Mirrors NewsItemQualifier: id, slug and title from the inline selection, and no
           * typename.
           */
          public static final class MostPopularNewsItemQualifier implements Article.Qualifier {
            public final @Nullable String id;

            public final @Nullable String slug;

            public final @Nullable String title;

            public MostPopularNewsItemQualifier(@Nullable String id, @Nullable String slug,
                @Nullable String title) {
              this.id = id;
              this.slug = slug;
              this.title = title;
            }

            @Override
            public @Nullable String slug() {
              return this.slug;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemQualifier)) return false;
              MostPopularNewsItemQualifier inst = (MostPopularNewsItemQualifier) o;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // Starts from a possibly null id, so the first term may be 0.
              int result = id == null ? 0 : id.hashCode();
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Qualifier(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ")";
            }
          }

          /**
           * Wraps the single nullable readingTime, compared through Double.equals.
           */
          public static final class MostPopularNewsItemBody implements Article.Body {
            public final @Nullable Double readingTime;

            public MostPopularNewsItemBody(@Nullable Double readingTime) {
              this.readingTime = readingTime;
            }

            @Override
            public @Nullable Double getReadingTime() {
              return this.readingTime;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemBody)) return false;
              MostPopularNewsItemBody inst = (MostPopularNewsItemBody) o;
              if (!(Objects.equals(this.readingTime, inst.readingTime))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = readingTime == null ? 0 : readingTime.hashCode();
              return result;
            }

            @Override
            public String toString() {
              return "Body(readingTime=" + this.readingTime + ")";
            }
          }

          public static final class MostPopularNewsItemCategory implements Article.Category {
            public final @NotNull String typename;

            public final @NotNull String id;

            public final @Nullable String title;

            public final @Nullable String slug;

            public final @Nullable MostPopularNewsItemCategoryUrl url;

            public MostPopularNewsItemCategory(@NotNull String typename, @NotNull String id,
                @Nullable String title, @Nullable String slug,
                @Nullable MostPopularNewsItemCategoryUrl url) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.slug = slug;
              this.url = url;
            }

            @Override
            public @NotNull String getId() {
              return this.id;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemCategory)) return false;
              MostPopularNewsItemCategory inst = (MostPopularNewsItemCategory) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + id.hashCode();
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              result = 31 * result + (url == null ? 0 : url.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Category(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + ", url=" + this.url + ")";
            }

            /**
             * Category url for the popular tree; it implements no interface, and its equals
             * accepts only this exact class.
             */
            public static final class MostPopularNewsItemCategoryUrl {
              public final @NotNull String typename;

              public final @Nullable String publicId;

              public final @Nullable String path;

              public MostPopularNewsItemCategoryUrl(@NotNull String typename,
                  @Nullable String publicId, @Nullable String path) {
                this.typename = typename;
                this.publicId = publicId;
                this.path = path;
              }

              @Override
              public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof MostPopularNewsItemCategoryUrl)) return false;
                MostPopularNewsItemCategoryUrl inst = (MostPopularNewsItemCategoryUrl) o;
                if (!(Objects.equals(this.typename, inst.typename))) return false;
                if (!(Objects.equals(this.publicId, inst.publicId))) return false;
                if (!(Objects.equals(this.path, inst.path))) return false;
                return true;
              }

              @Override
              public int hashCode() {
                int result = typename.hashCode();
                result = 31 * result + (publicId == null ? 0 : publicId.hashCode());
                result = 31 * result + (path == null ? 0 : path.hashCode());
                return result;
              }

              @Override
              public String toString() {
                return "Url(__typename=" + this.typename + ", publicId=" + this.publicId + ", path=" + this.path + ")";
              }
            }
          }

          /**
           * Slideshow media entry for a popular article, with url as its only accessor override.
           */
          public static final class MostPopularNewsItemSlideshow implements Article.Slideshow {
            public final @NotNull String typename;

            public final @Nullable String title;

            public final @Nullable String url;

            public MostPopularNewsItemSlideshow(@NotNull String typename, @Nullable String title,
                @Nullable String url) {
              this.typename = typename;
              this.title = title;
              this.url = url;
            }

            @Override
            public @Nullable String url() {
              return this.url;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemSlideshow)) return false;
              MostPopularNewsItemSlideshow inst = (MostPopularNewsItemSlideshow) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (url == null ? 0 : url.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Slideshow(__typename=" + this.typename + ", title=" + this.title + ", url=" + this.url + ")";
            }
          }

          /**
           * Picture media entry; as in the recent tree, credit, caption and ratio have no
           * accessors.
           */
          public static final class MostPopularNewsItemPicture implements Article.Picture {
            public final @NotNull String typename;

            public final @Nullable String url;

            public final @Nullable String urlTemplate;

            public final @Nullable String credit;

            public final @Nullable String caption;

            public final @Nullable Double ratio;

            public MostPopularNewsItemPicture(@NotNull String typename, @Nullable String url,
                @Nullable String urlTemplate, @Nullable String credit, @Nullable String caption,
                @Nullable Double ratio) {
              this.typename = typename;
              this.url = url;
              this.urlTemplate = urlTemplate;
              this.credit = credit;
              this.caption = caption;
              this.ratio = ratio;
            }

            @Override
            public @Nullable String url() {
              return this.url;
            }

            @Override
            public @Nullable String urlTemplate() {
              return this.urlTemplate;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemPicture)) return false;
              MostPopularNewsItemPicture inst = (MostPopularNewsItemPicture) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.url, inst.url))) return false;
              if (!(Objects.equals(this.urlTemplate, inst.urlTemplate))) return false;
              if (!(Objects.equals(this.credit, inst.credit))) return false;
              if (!(Objects.equals(this.caption, inst.caption))) return false;
              if (!(Objects.equals(this.ratio, inst.ratio))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (url == null ? 0 : url.hashCode());
              result = 31 * result + (urlTemplate == null ? 0 : urlTemplate.hashCode());
              result = 31 * result + (credit == null ? 0 : credit.hashCode());
              result = 31 * result + (caption == null ? 0 : caption.hashCode());
              result = 31 * result + (ratio == null ? 0 : ratio.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Picture(__typename=" + this.typename + ", url=" + this.url + ", urlTemplate=" + this.urlTemplate + ", credit=" + this.credit + ", caption=" + this.caption + ", ratio=" + this.ratio + ")";
            }
          }

          /**
           * Tag for a popular article, usable both as TagFields and as Article.Tag.
           */
          public static final class MostPopularNewsItemTag implements TagFields, Article.Tag {
            public final @NotNull String typename;

            public final @Nullable String id;

            public final @Nullable String title;

            public final @Nullable String slug;

            public MostPopularNewsItemTag(@NotNull String typename, @Nullable String id,
                @Nullable String title, @Nullable String slug) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.slug = slug;
            }

            @Override
            public @Nullable String getId() {
              return this.id;
            }

            @Override
            public @Nullable String getTitle() {
              return this.title;
            }

            @Override
            public @Nullable String slug() {
              return this.slug;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemTag)) return false;
              MostPopularNewsItemTag inst = (MostPopularNewsItemTag) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.slug, inst.slug))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              int result = typename.hashCode();
              result = 31 * result + (id == null ? 0 : id.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (slug == null ? 0 : slug.hashCode());
              return result;
            }

            @Override
            public String toString() {
              return "Tag(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + ")";
            }
          }

          /**
           * Video media entry for a popular article; it implements VideoFields, like
           * NewsItemVideo.
           */
          public static final class MostPopularNewsItemVideo implements VideoFields {
            public final @NotNull String typename;

            public final @Nullable String id;

            public final @Nullable String title;

            public final @Nullable String providerName;

            public final @Nullable String caption;

            public MostPopularNewsItemVideo(@NotNull String typename, @Nullable String id,
                @Nullable String title, @Nullable String providerName,
                @Nullable String caption) {
              this.typename = typename;
              this.id = id;
              this.title = title;
              this.providerName = providerName;
              this.caption = caption;
            }

            @Override
            public @Nullable String getId() {
              return this.id;
            }

            @Override
            public @Nullable String getTitle() {
              return this.title;
            }

            @Override
            public @Nullable String providerName() {
              return this.providerName;
            }

            @Override
            public @Nullable String caption() {
              return this.caption;
            }

            @Override
            public boolean equals(Object o) {
              if (this == o) return true;
              if (!(o instanceof MostPopularNewsItemVideo)) return false;
              MostPopularNewsItemVideo inst = (MostPopularNewsItemVideo) o;
              if (!(Objects.equals(this.typename, inst.typename))) return false;
              if (!(Objects.equals(this.id, inst.id))) return false;
              if (!(Objects.equals(this.title, inst.title))) return false;
              if (!(Objects.equals(this.providerName, inst.providerName))) return false;
              if (!(Objects.equals(this.caption, inst.caption))) return false;
              return true;
            }

            @Override
            public int hashCode() {
              // Folds the nullable id, title, providerName and caption after typename, each adding
              // 0 when null.
              int result = typename.hashCode();
              result = 31 * result + (id == null ? 0 : id.hashCode());
              result = 31 * result + (title == null ? 0 : title.hashCode());
              result = 31 * result + (providerName == null ? 0 : providerName.hashCode());
              result = 31 * result + (caption == null ? 0 : caption.hashCode());
              return result;
            }

            @Override
            public String toString() {
              // Prints as Video(...), the same label as NewsItemVideo, so the output does not show
              // which list the item came from.
              return "Video(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", providerName=" + this.providerName + ", caption=" + this.caption + ")";
            }
          }
        }
      }
    }
  }
}
