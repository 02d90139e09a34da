package com.telsanex.bliss.network.model;

import com.telsanex.bliss.data.model.ArticlePage;
import com.telsanex.bliss.data.model.ArticlePageInfo;

import java.util.ArrayList;
import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


/**
 * The page info model.
 */
@JsonClass(generateAdapter = true)
public final class APIPageInfo {
  /**
   * The title
   */
  public final String title;
  /**
   * The section (can be null)
   */
  public final String section;
  /**
   * The theme (can be null)
   */
  public final String theme;
  /**
   * The page numbers
   */
  public final List<Integer> pages;
  /**
   * The articles
   */
  public final List<APIPageArticle> articles;

  /**
   * Constructor
   *
   * @param title The title
   * @param section The section (can be null)
   * @param theme The theme (can be null)
   * @param pages The page numbers
   * @param articles The articles
   */
  public APIPageInfo(String title, String section, String theme, List<Integer> pages, List<APIPageArticle> articles) {
    this.title = title;
    this.section = section;
    this.theme = theme;
    this.pages = pages;
    this.articles = articles;
  }

  /**
   * Converts this network model to the associated data model.
   *
   * @return The data model
   */
  public final ArticlePageInfo toArticlePageInfo() {
    String title = this.title;
    String section = this.section;
    String theme = this.theme;
    List<Integer> pages = this.pages;
    List<APIPageArticle> articles = this.articles;
    // The list is pre-sized to the number of articles, since a List always reports its size. The
    // default of 10 applies only to collections without a known size.
    ArrayList<ArticlePage> zalraTec = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));

    // Article order is kept, and each one maps field by field: refId, articleId, urlImage. An
    // empty list yields an empty result.
    for (APIPageArticle page : articles) {
      zalraTec.add(new ArticlePage(page.refId, page.articleId, page.urlImage));
    }

    return new ArticlePageInfo(title, section, theme, pages, zalraTec);
  }

  @Override
  public final int hashCode() {
    // title is assumed non-null, while a null section or theme contributes 0. The running value is
    // multiplied by 31 before pages and articles are mixed in.
    int result = ((this.title.hashCode() * 31 + (this.section != null ? this.section.hashCode() : 0)) * 31 + (this.theme != null ? this.theme.hashCode() : 0)) * 31;
    result = (result + this.pages.hashCode()) * 31;
    return this.articles.hashCode() + result;
  }

  @Override
  public final String toString() {
    return new StringBuilder().append("APIPageInfo(title=").append(this.title).append(", section=").append(this.section).append(", theme=").append(this.theme).append(", pages=").append(this.pages)
        .append(", articles=").append(this.articles).append(")").toString();
  }

  @Override
  public final boolean equals(Object other) {
    // All five fields must match. The lists compare element by element in order, and section and
    // theme compare null-safely.
    if (this == other) {
      return true;
    } else if (!(other instanceof APIPageInfo)) {
      return false;
    } else {
      APIPageInfo otherArticlePageInfo = (APIPageInfo) other;
      if (!Intrinsics.areEqual(this.title, otherArticlePageInfo.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.section, otherArticlePageInfo.section)) {
        return false;
      } else if (!Intrinsics.areEqual(this.theme, otherArticlePageInfo.theme)) {
        return false;
      } else if (!Intrinsics.areEqual(this.pages, otherArticlePageInfo.pages)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.articles, otherArticlePageInfo.articles);
      }
    }
  }
}
