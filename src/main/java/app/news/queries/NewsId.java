/*
 * Value holder for one nullable position, compared by value: two instances are equal when their
 * ids are equal or both null, and a null id hashes to 0.
 */
package app.news.queries;

/**
 * One row of NewsToTag.sq:positionOfCursor: the highest position stored for a tag at a cursor,
 * null when no link matches.
 */
public final class NewsId {
  public final Long id;

  public NewsId(Long id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof NewsId && java.util.Objects.equals(id, ((NewsId) other).id));
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public String toString() {
    return "NewsId(id=" + id + ")";
  }
}
