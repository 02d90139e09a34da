/*
 * Holds the navigation arguments of the news detail paging screen. fromBundle reads them from a
 * Bundle, with firstItem required and the others defaulted. equals, hashCode and toString cover
 * all five fields in the same order.
 */
package news.detail2;

import android.os.Bundle;
import android.os.Parcelable;


import app.diagnostics.AppUtils;

import androidx.navigation.NavArgs;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import java.io.Serializable;

public final class NewsDetailPagingFragmentArgs implements NavArgs {
    public final NewsItem firstItem;
    public final Category category;
    /**
     * -1 means no section was given.
     */
    public final int sectionId;
    public final Tag tag;
    public final boolean showFavorites;

    public NewsDetailPagingFragmentArgs(NewsItem firstItem, Category category, int sectionId, Tag tag, boolean showFavorites) {
        this.firstItem = firstItem;
        this.category = category;
        this.sectionId = sectionId;
        this.tag = tag;
        this.showFavorites = showFavorites;
    }

    public static final NewsDetailPagingFragmentArgs fromBundle(Bundle bundle) {
        AppUtils.checkParameterNotNull(bundle, "bundle");
        // The class loader is set before any get so that the stored Category, NewsItem and Tag
        // objects can be rebuilt from the bundle.
        bundle.setClassLoader(NewsDetailPagingFragmentArgs.class.getClassLoader());
        Tag tag = null;
        Category category;
        if (bundle.containsKey("category")) {
            Class cls = Category.class;
            // The type check only guards the cast below. A missing key leaves category null rather
            // than reaching it.
            if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
                throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null still yields a null category.
            category = (Category) bundle.get("category");
        } else {
            category = null;
        }
        int sectionId;
        if (bundle.containsKey("sectionId")) {
            sectionId = bundle.getInt("sectionId");
        } else {
            // A missing sectionId becomes -1, which the view model treats like any section other
            // than 1 or 2.
            sectionId = -1;
        }
        // firstItem is the only required key. Its absence throws before tag or showFavorites are
        // read, but the key may still map to null.
        if (!bundle.containsKey("firstItem")) {
            throw new IllegalArgumentException("Required argument \"firstItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(NewsItem.class) && !Serializable.class.isAssignableFrom(NewsItem.class)) {
            throw new UnsupportedOperationException(NewsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        NewsItem newsItem = (NewsItem) bundle.get("firstItem");
        if (bundle.containsKey("tag")) {
            Class cls2 = Tag.class;
            if (!Parcelable.class.isAssignableFrom(cls2) && !Serializable.class.isAssignableFrom(cls2)) {
                throw new UnsupportedOperationException(cls2.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            tag = (Tag) bundle.get("tag");
        }
        // A missing key gives false, so favorites are shown only when requested explicitly.
        boolean showFavorites = bundle.containsKey("showFavorites") ? bundle.getBoolean("showFavorites") : false;
        return new NewsDetailPagingFragmentArgs(newsItem, category, sectionId, tag, showFavorites);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailPagingFragmentArgs)) {
            return false;
        }
        NewsDetailPagingFragmentArgs newsDetailPagingFragmentArgs = (NewsDetailPagingFragmentArgs) obj;
        // The null-safe comparisons let two argument sets with null fields compare equal.
        if (!AppUtils.equalsNullSafe(this.firstItem, newsDetailPagingFragmentArgs.firstItem)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.category, newsDetailPagingFragmentArgs.category)) {
            return false;
        }
        if (this.sectionId != newsDetailPagingFragmentArgs.sectionId) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.tag, newsDetailPagingFragmentArgs.tag)) {
            return false;
        }
        return this.showFavorites == newsDetailPagingFragmentArgs.showFavorites;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        NewsItem newsItem = this.firstItem;
        int i = 0;
        if (newsItem == null) {
            hashCode = 0;
        } else {
            hashCode = newsItem.hashCode();
        }
        // Each field folds in as previous * 31 + field hash, with null counted as 0. For example,
        // all objects null, sectionId -1 and showFavorites false give ((0 * 31 - 1) * 31 + 0) * 31
        // + 0 = -961.
        int i2 = hashCode * 31;
        Category category = this.category;
        if (category == null) {
            hashCode = 0;
        } else {
            hashCode = category.hashCode();
        }
        int i3 = (((i2 + hashCode) * 31) + this.sectionId) * 31;
        Tag tag = this.tag;
        if (tag != null) {
            i = tag.hashCode();
        }
        int i4 = (i3 + i) * 31;
        // The boolean contributes 1 or 0, so two argument sets that differ only in showFavorites
        // hash one apart.
        int i5 = this.showFavorites ? 1 : 0;
        return i4 + i5;
    }

    @Override
    public final String toString() {
        // Each field prints through its own toString, and null fields print as "null".
        return "NewsDetailPagingFragmentArgs(firstItem=" + this.firstItem + ", category=" + this.category + ", sectionId=" + this.sectionId + ", tag=" + this.tag + ", showFavorites=" + this.showFavorites + ")";
    }
}
