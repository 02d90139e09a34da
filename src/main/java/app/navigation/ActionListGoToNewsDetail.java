/*
 * Navigation action carrying a category, section id, first news item, tag, article id, path and
 * favorites flag, any of which may be left at a default. getArguments packs every field into a
 * Bundle, and getActionId returns the action resource set in the constructor. equals and hashCode
 * span all seven fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.diagnostics.AppUtils;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import java.io.Serializable;

import androidx.navigation.NavDirections;
public final class ActionListGoToNewsDetail implements NavDirections {
    public final int actionId;
    public final Category category;
    public final int sectionId;
    public final NewsItem firstItem;
    public final Tag tag;
    public final String id;
    public final String path;
    public final boolean showFavorites;

    /**
     * Defaults are null for objects and strings, -1 for sectionId and false for showFavorites.
     */
    public ActionListGoToNewsDetail() {
        this((Category)null, -1, (NewsItem)null, (Tag)null, (String)null, (String)null, false);
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Each object field is written with putParcelable or putSerializable, depending on its
        // declared class. A type that implements neither interface is left out of the Bundle
        // rather than raising an error, and this holds for firstItem too.
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            arguments.putParcelable("category", (Parcelable)this.category);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            arguments.putSerializable("category", (Serializable)((Object)this.category));
        }

        arguments.putInt("sectionId", this.sectionId);
        if (Parcelable.class.isAssignableFrom(NewsItem.class)) {
            arguments.putParcelable("firstItem", (Parcelable)this.firstItem);
        } else if (Serializable.class.isAssignableFrom(NewsItem.class)) {
            arguments.putSerializable("firstItem", (Serializable)((Object)this.firstItem));
        }

        if (Parcelable.class.isAssignableFrom(Tag.class)) {
            arguments.putParcelable("tag", (Parcelable)this.tag);
        } else if (Serializable.class.isAssignableFrom(Tag.class)) {
            arguments.putSerializable("tag", (Serializable)((Object)this.tag));
        }

        // The strings and the flag are always written, so a reader finds these keys even when the
        // strings are null.
        arguments.putString("id", id);
        arguments.putString("path", path);
        arguments.putBoolean("showFavorites", showFavorites);
        return arguments;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * No argument is validated, and actionId is the same resource whatever the field values are.
     */
    public ActionListGoToNewsDetail(Category category, int sectionId, NewsItem firstItem, Tag tag, String id, String path, boolean showFavorites) {
        this.category = category;
        this.sectionId = sectionId;
        this.firstItem = firstItem;
        this.tag = tag;
        this.id = id;
        this.path = path;
        this.showFavorites = showFavorites;
        this.actionId = R.id.action_list_go_to_newsDetail;
    }

    @Override
    public String toString() {
        return "ActionListGoToNewsDetail(category=" + this.category + ", sectionId=" + this.sectionId + ", firstItem=" + this.firstItem + ", tag=" + this.tag + ", id=" + this.id + ", path=" + this.path + ", showFavorites=" + this.showFavorites + ")";
    }

    @Override
    public int hashCode() {
        Category category = this.category;
        // Running hash: add a field and multiply by 31, six times over, then add 1 or 0 for
        // showFavorites. For the no-argument instance the steps give 0, (0-1)*31 = -31, then -961,
        // -29791, -923521 and -28629151, and adding 0 leaves -28629151.
        int result = (category != null ? category.hashCode() : 0) * 31;
        int sectionId = this.sectionId;
        result = (result + sectionId) * 31;
        NewsItem firstItem = this.firstItem;
        result = (result + (firstItem != null ? firstItem.hashCode() : 0)) * 31;
        Tag tag = this.tag;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        String text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.path;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        int showFavoritesHash = this.showFavorites ? 1 : 0;

        return result + showFavoritesHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionListGoToNewsDetail)) {
            return false;
        } else {
            ActionListGoToNewsDetail that = (ActionListGoToNewsDetail)other;
            // Checks run in the order category, sectionId, firstItem, tag, id, path and
            // showFavorites, returning false at the first mismatch. The null-safe helper makes
            // null equal null.
            if (!AppUtils.equalsNullSafe(this.category, that.category)) {
                return false;
            } else if (this.sectionId != that.sectionId) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.firstItem, that.firstItem)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.tag, that.tag)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.id, that.id)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.path, that.path)) {
                return false;
            } else {
                return this.showFavorites == that.showFavorites;
            }
        }
    }
}
