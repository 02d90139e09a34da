/*
 * Immutable value holder for one article detail row. The constructor takes all twenty-one values
 * at once, rejects a null id, publication_date or category_id, and keeps every value in a final
 * field that its accessor returns unchanged. equals, hashCode and toString all walk the same field
 * list in the same order. Adding or removing a field therefore means editing the constructor, the
 * accessor and all three methods together, so that equal objects keep hashing alike.
 */
package com.telsanex.capital.data.model.db;

import java.util.Date;

/**
 * Package-private, so only code in this package can name this class or call its constructor.
 */
final class AutoValue_DbArticleDetail extends DbArticleDetail {

  private final String id;
  private final String title;
  /**
   * Stored alongside publication_timestamp with no check that the two agree; equals and hashCode
   * each use them separately.
   */
  private final Date publication_date;
  private final long publication_timestamp;
  private final String url;
  private final String image_url;
  private final String video_id;
  private final String video_provider;
  private final String video_embed;
  private final String video_url;
  private final String slideshow_url;
  private final String body;
  private final String tags;
  private final String keywords;
  private final String category_id;
  private final String categoryTitle;
  private final String categoryColor;
  /**
   * A boxed Boolean, so null is a third state apart from true and false, and equals matches null
   * only with null.
   */
  private final Boolean categoryPrimary;
  private final String adAliasInter;
  private final String adAliasInfeed;
  private final String adAliasNative;

  /**
   * Throws NullPointerException, naming the field, for a null id, publication_date or category_id.
   * Every other reference argument may be null and is stored as given.
   */
  AutoValue_DbArticleDetail(
      String id,
      String title,
      Date publication_date,
      long publication_timestamp,
      String url,
      String image_url,
      String video_id,
      String video_provider,
      String video_embed,
      String video_url,
      String slideshow_url,
      String body,
      String tags,
      String keywords,
      String category_id,
      String categoryTitle,
      String categoryColor,
      Boolean categoryPrimary,
      String adAliasInter,
      String adAliasInfeed,
      String adAliasNative) {
    // The checks run in parameter order, so if both id and category_id are null, only "Null id" is
    // reported.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    if (publication_date == null) {
      throw new NullPointerException("Null publication_date");
    }
    this.publication_date = publication_date;
    this.publication_timestamp = publication_timestamp;
    this.url = url;
    this.image_url = image_url;
    this.video_id = video_id;
    this.video_provider = video_provider;
    this.video_embed = video_embed;
    this.video_url = video_url;
    this.slideshow_url = slideshow_url;
    this.body = body;
    this.tags = tags;
    this.keywords = keywords;
    if (category_id == null) {
      throw new NullPointerException("Null category_id");
    }
    this.category_id = category_id;
    this.categoryTitle = categoryTitle;
    this.categoryColor = categoryColor;
    this.categoryPrimary = categoryPrimary;
    this.adAliasInter = adAliasInter;
    this.adAliasInfeed = adAliasInfeed;
    this.adAliasNative = adAliasNative;
  }

  /**
   * Each accessor overrides one declared on DbArticleDetail and returns the stored value directly.
   * The three required fields never come back null.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Date publication_date() {
    return publication_date;
  }

  @Override
  public long publication_timestamp() {
    return publication_timestamp;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String image_url() {
    return image_url;
  }

  @Override
  public String video_id() {
    return video_id;
  }

  @Override
  public String video_provider() {
    return video_provider;
  }

  @Override
  public String video_embed() {
    return video_embed;
  }

  @Override
  public String video_url() {
    return video_url;
  }

  @Override
  public String slideshow_url() {
    return slideshow_url;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public String tags() {
    return tags;
  }

  @Override
  public String keywords() {
    return keywords;
  }

  @Override
  public String category_id() {
    return category_id;
  }

  @Override
  public String categoryTitle() {
    return categoryTitle;
  }

  @Override
  public String categoryColor() {
    return categoryColor;
  }

  @Override
  public Boolean categoryPrimary() {
    return categoryPrimary;
  }

  @Override
  public String adAliasInter() {
    return adAliasInter;
  }

  @Override
  public String adAliasInfeed() {
    return adAliasInfeed;
  }

  @Override
  public String adAliasNative() {
    return adAliasNative;
  }

  /**
   * Lists every field in declaration order, including the whole body text, and prints null fields
   * as the word null. The result grows with the length of the body.
   */
  @Override
  public String toString() {
    return "DbArticleDetail{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "publication_date=" + publication_date + ", "
         + "publication_timestamp=" + publication_timestamp + ", "
         + "url=" + url + ", "
         + "image_url=" + image_url + ", "
         + "video_id=" + video_id + ", "
         + "video_provider=" + video_provider + ", "
         + "video_embed=" + video_embed + ", "
         + "video_url=" + video_url + ", "
         + "slideshow_url=" + slideshow_url + ", "
         + "body=" + body + ", "
         + "tags=" + tags + ", "
         + "keywords=" + keywords + ", "
         + "category_id=" + category_id + ", "
         + "categoryTitle=" + categoryTitle + ", "
         + "categoryColor=" + categoryColor + ", "
         + "categoryPrimary=" + categoryPrimary + ", "
         + "adAliasInter=" + adAliasInter + ", "
         + "adAliasInfeed=" + adAliasInfeed + ", "
         + "adAliasNative=" + adAliasNative
        + "}";
  }

  /**
   * Accepts any DbArticleDetail, not just this class, and reads the other object through its
   * accessors. Equality is therefore field by field rather than by concrete type.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbArticleDetail) {
      DbArticleDetail that = (DbArticleDetail) o;
      // The required fields use a plain equals call because they are never null on this side. Each
      // optional field uses a null-safe test where null matches only null, and the long
      // publication_timestamp is compared with ==.
      return (this.id.equals(that.id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.publication_date.equals(that.publication_date()))
           && (this.publication_timestamp == that.publication_timestamp())
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.image_url == null) ? (that.image_url() == null) : this.image_url.equals(that.image_url()))
           && ((this.video_id == null) ? (that.video_id() == null) : this.video_id.equals(that.video_id()))
           && ((this.video_provider == null) ? (that.video_provider() == null) : this.video_provider.equals(that.video_provider()))
           && ((this.video_embed == null) ? (that.video_embed() == null) : this.video_embed.equals(that.video_embed()))
           && ((this.video_url == null) ? (that.video_url() == null) : this.video_url.equals(that.video_url()))
           && ((this.slideshow_url == null) ? (that.slideshow_url() == null) : this.slideshow_url.equals(that.slideshow_url()))
           && ((this.body == null) ? (that.body() == null) : this.body.equals(that.body()))
           && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
           && ((this.keywords == null) ? (that.keywords() == null) : this.keywords.equals(that.keywords()))
           && (this.category_id.equals(that.category_id()))
           && ((this.categoryTitle == null) ? (that.categoryTitle() == null) : this.categoryTitle.equals(that.categoryTitle()))
           && ((this.categoryColor == null) ? (that.categoryColor() == null) : this.categoryColor.equals(that.categoryColor()))
           && ((this.categoryPrimary == null) ? (that.categoryPrimary() == null) : this.categoryPrimary.equals(that.categoryPrimary()))
           && ((this.adAliasInter == null) ? (that.adAliasInter() == null) : this.adAliasInter.equals(that.adAliasInter()))
           && ((this.adAliasInfeed == null) ? (that.adAliasInfeed() == null) : this.adAliasInfeed.equals(that.adAliasInfeed()))
           && ((this.adAliasNative == null) ? (that.adAliasNative() == null) : this.adAliasNative.equals(that.adAliasNative()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs in
   * that field's hash. Objects that are equal under equals thus hash alike, and overflow in the
   * multiply simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 to the hash.
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.publication_date.hashCode();
    h *= 1000003;
    // Folds the long into an int by XORing its high half into it, and the compound ^= keeps only
    // the low 32 bits. For 0x100000002 this gives 1 ^ 0x100000002 = 0x100000003, which narrows to
    // 3.
    h ^= (this.publication_timestamp >>> 32) ^ this.publication_timestamp;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (image_url == null) ? 0 : this.image_url.hashCode();
    h *= 1000003;
    h ^= (video_id == null) ? 0 : this.video_id.hashCode();
    h *= 1000003;
    h ^= (video_provider == null) ? 0 : this.video_provider.hashCode();
    h *= 1000003;
    h ^= (video_embed == null) ? 0 : this.video_embed.hashCode();
    h *= 1000003;
    h ^= (video_url == null) ? 0 : this.video_url.hashCode();
    h *= 1000003;
    h ^= (slideshow_url == null) ? 0 : this.slideshow_url.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : this.tags.hashCode();
    h *= 1000003;
    h ^= (keywords == null) ? 0 : this.keywords.hashCode();
    h *= 1000003;
    h ^= this.category_id.hashCode();
    h *= 1000003;
    h ^= (categoryTitle == null) ? 0 : this.categoryTitle.hashCode();
    h *= 1000003;
    h ^= (categoryColor == null) ? 0 : this.categoryColor.hashCode();
    h *= 1000003;
    // Boolean.hashCode yields 1231 for true and 1237 for false.
    h ^= (categoryPrimary == null) ? 0 : this.categoryPrimary.hashCode();
    h *= 1000003;
    h ^= (adAliasInter == null) ? 0 : this.adAliasInter.hashCode();
    h *= 1000003;
    h ^= (adAliasInfeed == null) ? 0 : this.adAliasInfeed.hashCode();
    h *= 1000003;
    h ^= (adAliasNative == null) ? 0 : this.adAliasNative.hashCode();
    return h;
  }
}
