/*
 * Immutable holder for one category row. The constructor takes ten values, requires only
 * category_id to be non-null, and keeps each value in a final field returned by its accessor.
 * equals, hashCode and toString walk the same fields in the same order, so any change to the field
 * set must be made in all of them to keep equal objects hashing alike.
 */
package com.telsanex.capital.data.model.db;

final class AutoValue_DbCategory extends DbCategory {

  private final String category_id;
  private final String title;
  private final String filter;
  private final String color;
  /**
   * A boxed Boolean, so null is a third state apart from true and false, and equals matches null
   * only with null.
   */
  private final Boolean secondary;
  private final String adAliasInter;
  private final String adAliasInfeed;
  private final String adAliasNative;
  /**
   * position and last_modified are primitives with no range checks, and equals compares them with
   * ==.
   */
  private final int position;
  private final long last_modified;

  AutoValue_DbCategory(
      String category_id,
      String title,
      String filter,
      String color,
      Boolean secondary,
      String adAliasInter,
      String adAliasInfeed,
      String adAliasNative,
      int position,
      long last_modified) {
    // Only category_id is checked; a null value throws NullPointerException before any field is
    // set.
    if (category_id == null) {
      throw new NullPointerException("Null category_id");
    }
    this.category_id = category_id;
    this.title = title;
    this.filter = filter;
    this.color = color;
    this.secondary = secondary;
    this.adAliasInter = adAliasInter;
    this.adAliasInfeed = adAliasInfeed;
    this.adAliasNative = adAliasNative;
    this.position = position;
    this.last_modified = last_modified;
  }

  @Override
  public String category_id() {
    return category_id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String filter() {
    return filter;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public Boolean secondary() {
    return secondary;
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

  @Override
  public int position() {
    return position;
  }

  @Override
  public long last_modified() {
    return last_modified;
  }

  @Override
  public String toString() {
    return "DbCategory{"
         + "category_id=" + category_id + ", "
         + "title=" + title + ", "
         + "filter=" + filter + ", "
         + "color=" + color + ", "
         + "secondary=" + secondary + ", "
         + "adAliasInter=" + adAliasInter + ", "
         + "adAliasInfeed=" + adAliasInfeed + ", "
         + "adAliasNative=" + adAliasNative + ", "
         + "position=" + position + ", "
         + "last_modified=" + last_modified
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DbCategory qualifies, with its fields read through accessors, so another subclass
    // holding the same values is equal to this one.
    if (o instanceof DbCategory) {
      DbCategory that = (DbCategory) o;
      return (this.category_id.equals(that.category_id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
           && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
           && ((this.secondary == null) ? (that.secondary() == null) : this.secondary.equals(that.secondary()))
           && ((this.adAliasInter == null) ? (that.adAliasInter() == null) : this.adAliasInter.equals(that.adAliasInter()))
           && ((this.adAliasInfeed == null) ? (that.adAliasInfeed() == null) : this.adAliasInfeed.equals(that.adAliasInfeed()))
           && ((this.adAliasNative == null) ? (that.adAliasNative() == null) : this.adAliasNative.equals(that.adAliasNative()))
           && (this.position == that.position())
           && (this.last_modified == that.last_modified());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.category_id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (filter == null) ? 0 : this.filter.hashCode();
    h *= 1000003;
    h ^= (color == null) ? 0 : this.color.hashCode();
    h *= 1000003;
    h ^= (secondary == null) ? 0 : this.secondary.hashCode();
    h *= 1000003;
    h ^= (adAliasInter == null) ? 0 : this.adAliasInter.hashCode();
    h *= 1000003;
    h ^= (adAliasInfeed == null) ? 0 : this.adAliasInfeed.hashCode();
    h *= 1000003;
    h ^= (adAliasNative == null) ? 0 : this.adAliasNative.hashCode();
    h *= 1000003;
    // The int position is XORed in directly as its own hash.
    h ^= this.position;
    h *= 1000003;
    // Folds the 64-bit last_modified by XORing its high half into it, and ^= then keeps the low 32
    // bits. For example, 0x200000005 gives 2 ^ 5 = 7.
    h ^= (this.last_modified >>> 32) ^ this.last_modified;
    return h;
  }
}
