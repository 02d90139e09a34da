/*
 * Holds one immutable news record of sixteen values and exposes them through the DbNews accessor
 * methods. It also gives the record value-based equals, hashCode and toString. The constructor
 * rejects null for id, publication_date and category_id, and every other reference field may be
 * null. equals and hashCode walk the same fields in the same order and treat null the same way, so
 * two records that are equal always hash equal.
 */
package com.telsanex.capital.data.model.db;

import java.util.Date;

final class AutoValue_DbNews extends DbNews {

  private final String id;
  private final String title;
  /**
   * publication_date and publication_timestamp are stored separately and nothing here keeps them
   * in step, so two records are equal only when both match.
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
  private final String category_id;
  private final String tags;
  private final String keywords;
  private final long last_modified;

  /**
   * The null checks run in declaration order and throw before any later field is assigned. If both
   * id and category_id are null, the message is "Null id".
   */
  AutoValue_DbNews(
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
      String category_id,
      String tags,
      String keywords,
      long last_modified) {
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
    if (category_id == null) {
      throw new NullPointerException("Null category_id");
    }
    this.category_id = category_id;
    this.tags = tags;
    this.keywords = keywords;
    this.last_modified = last_modified;
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final String title() {
    return title;
  }

  @Override
  public final Date publication_date() {
    return publication_date;
  }

  @Override
  public final long publication_timestamp() {
    return publication_timestamp;
  }

  @Override
  public final String url() {
    return url;
  }

  @Override
  public final String image_url() {
    return image_url;
  }

  @Override
  public final String video_id() {
    return video_id;
  }

  @Override
  public final String video_provider() {
    return video_provider;
  }

  @Override
  public final String video_embed() {
    return video_embed;
  }

  @Override
  public final String video_url() {
    return video_url;
  }

  @Override
  public final String slideshow_url() {
    return slideshow_url;
  }

  @Override
  public final String body() {
    return body;
  }

  @Override
  public final String category_id() {
    return category_id;
  }

  @Override
  public final String tags() {
    return tags;
  }

  @Override
  public final String keywords() {
    return keywords;
  }

  @Override
  public final long last_modified() {
    return last_modified;
  }

  @Override
  public final String toString() {
    // Prints every field, including the whole body text, and shows null fields as "null".
    return "DbNews{"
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
        + "category_id=" + category_id + ", "
        + "tags=" + tags + ", "
        + "keywords=" + keywords + ", "
        + "last_modified=" + last_modified
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DbNews, not only this class, and reads the other side through its accessors. Any
    // implementation holding the same values therefore compares equal, and the chain stops at the
    // first field that differs.
    if (o instanceof DbNews) {
      DbNews that = (DbNews) o;
      // id, publication_date and category_id call equals directly because the constructor never
      // lets them be null. The other fields use the null ternary, so two nulls count as equal.
      return (this.id.equals(that.id()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.publication_date.equals(that.publication_date()))
           && (this.publication_timestamp == that.publication_timestamp())
           && (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.image_url == null ? that.image_url() == null : this.image_url.equals(that.image_url()))
           && (this.video_id == null ? that.video_id() == null : this.video_id.equals(that.video_id()))
           && (this.video_provider == null ? that.video_provider() == null : this.video_provider.equals(that.video_provider()))
           && (this.video_embed == null ? that.video_embed() == null : this.video_embed.equals(that.video_embed()))
           && (this.video_url == null ? that.video_url() == null : this.video_url.equals(that.video_url()))
           && (this.slideshow_url == null ? that.slideshow_url() == null : this.slideshow_url.equals(that.slideshow_url()))
           && (this.body == null ? that.body() == null : this.body.equals(that.body()))
           && (this.category_id.equals(that.category_id()))
           && (this.tags == null ? that.tags() == null : this.tags.equals(that.tags()))
           && (this.keywords == null ? that.keywords() == null : this.keywords.equals(that.keywords()))
           && (this.last_modified == that.last_modified());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, and for each field in declaration order multiplies by 1000003 and then XORs in
    // that field's hash. A null field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= publication_date.hashCode();
    h *= 1000003;
    // Folds the long into int range by XORing its high half into its low half before the implicit
    // narrowing. For example, timestamp 0x100000005 gives 0x1 ^ 0x100000005 = 0x100000004, and its
    // low 32 bits are 4.
    h ^= (publication_timestamp >>> 32) ^ publication_timestamp;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (image_url == null) ? 0 : image_url.hashCode();
    h *= 1000003;
    h ^= (video_id == null) ? 0 : video_id.hashCode();
    h *= 1000003;
    h ^= (video_provider == null) ? 0 : video_provider.hashCode();
    h *= 1000003;
    h ^= (video_embed == null) ? 0 : video_embed.hashCode();
    h *= 1000003;
    h ^= (video_url == null) ? 0 : video_url.hashCode();
    h *= 1000003;
    h ^= (slideshow_url == null) ? 0 : slideshow_url.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    h *= 1000003;
    h ^= category_id.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    h *= 1000003;
    h ^= (keywords == null) ? 0 : keywords.hashCode();
    h *= 1000003;
    // Uses the same high-into-low fold as publication_timestamp.
    h ^= (last_modified >>> 32) ^ last_modified;
    return h;
  }

}
