/*
 * Holds one immutable row that links a query_key to a news_id, with a numeric id and a
 * modification time. The constructor rejects null for both strings. equals, hashCode and toString
 * cover all four values in declaration order.
 */
package com.telsanex.capital.data.model.db;

final class AutoValue_DbQueryFilter extends DbQueryFilter {

  private final long id;
  private final String query_key;
  private final String news_id;
  private final long last_modified;

  AutoValue_DbQueryFilter(
      long id,
      String query_key,
      String news_id,
      long last_modified) {
    this.id = id;
    if (query_key == null) {
      throw new NullPointerException("Null query_key");
    }
    this.query_key = query_key;
    if (news_id == null) {
      throw new NullPointerException("Null news_id");
    }
    this.news_id = news_id;
    this.last_modified = last_modified;
  }

  @Override
  public final long id() {
    return id;
  }

  @Override
  public final String query_key() {
    return query_key;
  }

  @Override
  public final String news_id() {
    return news_id;
  }

  @Override
  public final long last_modified() {
    return last_modified;
  }

  @Override
  public final String toString() {
    return "DbQueryFilter{"
        + "id=" + id + ", "
        + "query_key=" + query_key + ", "
        + "news_id=" + news_id + ", "
        + "last_modified=" + last_modified
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbQueryFilter) {
      DbQueryFilter that = (DbQueryFilter) o;
      // Works against any DbQueryFilter through its accessors. The two long values are compared
      // with == and the two strings with equals, which needs no null guard because the constructor
      // rejects null.
      return (this.id == that.id())
           && (this.query_key.equals(that.query_key()))
           && (this.news_id.equals(that.news_id()))
           && (this.last_modified == that.last_modified());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // The high 32 bits are folded into the low 32 bits. Any id below 2^32, such as 5, contributes
    // itself.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= query_key.hashCode();
    h *= 1000003;
    h ^= news_id.hashCode();
    h *= 1000003;
    h ^= (last_modified >>> 32) ^ last_modified;
    return h;
  }

}
