/*
 * Immutable holder for one menu row. menu_id is required, the other string fields may be null, and
 * position and last_modified are stored without range checks, each in a final field that its
 * accessor returns. equals, hashCode and toString share one field order, so changing the field set
 * needs matching edits in the constructor, the accessors and all three methods.
 */
package com.telsanex.capital.data.model.db;

final class AutoValue_DbMenu extends DbMenu {

  private final String menu_id;
  private final String title;
  private final String filter;
  private final String adAliasInter;
  private final String adAliasInfeed;
  private final String adAliasNative;
  private final int position;
  private final long last_modified;

  AutoValue_DbMenu(
      String menu_id,
      String title,
      String filter,
      String adAliasInter,
      String adAliasInfeed,
      String adAliasNative,
      int position,
      long last_modified) {
    // A null menu_id throws NullPointerException naming the field before any assignment happens.
    if (menu_id == null) {
      throw new NullPointerException("Null menu_id");
    }
    this.menu_id = menu_id;
    this.title = title;
    this.filter = filter;
    this.adAliasInter = adAliasInter;
    this.adAliasInfeed = adAliasInfeed;
    this.adAliasNative = adAliasNative;
    this.position = position;
    this.last_modified = last_modified;
  }

  @Override
  public String menu_id() {
    return menu_id;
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
    return "DbMenu{"
         + "menu_id=" + menu_id + ", "
         + "title=" + title + ", "
         + "filter=" + filter + ", "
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
    // Compares against any DbMenu through its accessors. Optional strings match when both are null
    // or both are equal, and the two numbers must match exactly, so two menus that differ only in
    // position are not equal.
    if (o instanceof DbMenu) {
      DbMenu that = (DbMenu) o;
      return (this.menu_id.equals(that.menu_id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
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
    // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for a null
    // string. The int position goes in unchanged, and last_modified is folded from 64 to 32 bits
    // by XORing its halves, so a last_modified of 1 contributes 1.
    int h = 1;
    h *= 1000003;
    h ^= this.menu_id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (filter == null) ? 0 : this.filter.hashCode();
    h *= 1000003;
    h ^= (adAliasInter == null) ? 0 : this.adAliasInter.hashCode();
    h *= 1000003;
    h ^= (adAliasInfeed == null) ? 0 : this.adAliasInfeed.hashCode();
    h *= 1000003;
    h ^= (adAliasNative == null) ? 0 : this.adAliasNative.hashCode();
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= (this.last_modified >>> 32) ^ this.last_modified;
    return h;
  }
}
