/*
 * Immutable record of one favorited news item: a numeric id, the required news_id, a read flag and
 * last_modified, each held in a final field and returned by its accessor. equals and hashCode
 * cover all four fields in one order, and toString lists them in that same order.
 */
package com.telsanex.capital.data.model.db;

final class AutoValue_DbFavoriteNews extends DbFavoriteNews {

  private final long id;
  private final String news_id;
  private final boolean is_read;
  private final long last_modified;

  AutoValue_DbFavoriteNews(
      long id,
      String news_id,
      boolean is_read,
      long last_modified) {
    // id is a primitive long and is not checked, so 0 or a negative value is stored as given. Only
    // a null news_id is rejected.
    this.id = id;
    if (news_id == null) {
      throw new NullPointerException("Null news_id");
    }
    this.news_id = news_id;
    this.is_read = is_read;
    this.last_modified = last_modified;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String news_id() {
    return news_id;
  }

  @Override
  public boolean is_read() {
    return is_read;
  }

  @Override
  public long last_modified() {
    return last_modified;
  }

  @Override
  public String toString() {
    return "DbFavoriteNews{"
         + "id=" + id + ", "
         + "news_id=" + news_id + ", "
         + "is_read=" + is_read + ", "
         + "last_modified=" + last_modified
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbFavoriteNews) {
      DbFavoriteNews that = (DbFavoriteNews) o;
      return (this.id == that.id())
           && (this.news_id.equals(that.news_id()))
           && (this.is_read == that.is_read())
           && (this.last_modified == that.last_modified());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.id >>> 32) ^ this.id;
    h *= 1000003;
    h ^= this.news_id.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= this.is_read ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.last_modified >>> 32) ^ this.last_modified;
    return h;
  }
}
