/*
 * An immutable section model read by Moshi: a required title and pages list, nullable section and
 * theme, and a list of ArticlePage entries. Instances are ordered by their first page number, and
 * an empty pages list is handled before that comparison. copy builds a variant that takes each
 * field either from an existing instance or from the arguments, as chosen by a bit mask.
 */
package com.telsanex.bliss.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class ArticlePageInfo implements Comparable {
    public final List<Integer> pages;
    public final String theme;
    public final List<ArticlePage> articles;
    public final String section;
    public final String title;

    public ArticlePageInfo(String title, String section, String theme, List<Integer> pages, List<ArticlePage> articles) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.title = title;
        this.section = section;
        this.theme = theme;
        this.pages = pages;
        this.articles = articles;
    }

    // Copies info; each bit of flags that is set takes the matching field from info, else the argument or null.
    public static ArticlePageInfo copy(ArticlePageInfo info, List pages, List articles, int flags) {
        String articleTitle;
        if ((flags & 1) != 0) {
            articleTitle = info.title;
        } else {
            articleTitle = null;
        }
        String section = (flags & 2) != 0 ? info.section : null;
        String theme = (flags & 4) != 0 ? info.theme : null;
        List pageList = (flags & 8) != 0 ? info.pages : pages;
        List articleList = (flags & 16) != 0 ? info.articles : articles;

        // When bit 1 is clear, articleTitle is null and this check throws, so callers must set
        // that bit; both lists must also end up non-null. Example: flags 24 (bits 8 and 16) keeps
        // info's pages and articles but leaves the title null and fails here.
        Intrinsics.checkNotNullParameter(articleTitle, "title");
        Intrinsics.checkNotNullParameter(pageList, "pages");
        Intrinsics.checkNotNullParameter(articleList, "articles");
        return new ArticlePageInfo(articleTitle, section, theme, pageList, articleList);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String section = this.section;
        String theme = this.theme;
        List<Integer> pages = this.pages;
        List<ArticlePage> articles = this.articles;
        StringBuilder builder = new StringBuilder().append("ArticlePageInfo(title=").append(title).append(", section=").append(section).append(", theme=");
        builder.append(theme);
        builder.append(", pages=");
        builder.append(pages);
        builder.append(", articles=");
        builder.append(articles);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int compareTo(Object o) {
        ArticlePageInfo other = (ArticlePageInfo) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Example: pages [3, 4] against [5] compares 3 with 5 and returns -1. Only the first
        // element counts, so [3, 9] and [3, 1] compare as 0.
        if (!this.pages.isEmpty() && !other.pages.isEmpty()) {
            return Intrinsics.compare((int) ((Number) CollectionsKt.first(this.pages)).intValue(), (int) ((Number) CollectionsKt.first(other.pages)).intValue());
        }
        // Reaching here means at least one list is empty. If only this one is empty the result is
        // -1, so it sorts first; when other is empty the result is 1 whatever this holds,
        // including when both are empty.
        if (!other.pages.isEmpty()) {
            return !this.pages.isEmpty() ? 0 : -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticlePageInfo)) {
            return false;
        }
        ArticlePageInfo articlePageInfo = (ArticlePageInfo) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) articlePageInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.section, (Object) articlePageInfo.section)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.theme, (Object) articlePageInfo.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pages, (Object) articlePageInfo.pages)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.articles, (Object) articlePageInfo.articles);
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode() * 31;
        String section = this.section;
        int hash1 = (hash + (section == null ? 0 : section.hashCode())) * 31;
        String theme = this.theme;
        int hash2 = (hash1 + (theme != null ? theme.hashCode() : 0)) * 31;
        // articles is dereferenced without a null check, so hashCode expects a non-null list; the
        // constructor accepts null there, while the JSON adapter never passes one.
        int combined = (hash2 + this.pages.hashCode()) * 31;
        return this.articles.hashCode() + combined;
    }
}
