/*
 * Navigation action that hands a paging detail screen its first news item, category, section id,
 * tag and favorites flag. getArguments writes each field into a Bundle, choosing the Parcelable or
 * Serializable put by checking the declared model classes, and getActionId returns a fixed action
 * resource. equals and hashCode cover all five fields.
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
public final class ActionGoToPagingNewsDetailFragment implements NavDirections {
    public final NewsItem firstItem;
    public final Category category;
    public final int sectionId;
    public final Tag tag;
    public final boolean showFavorites;

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The check is made on Category.class, not on the value, so the same branch runs on every
        // call. If Category implements neither interface, the "category" key is left out without
        // error. A null category is written as null.
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            arguments.putParcelable("category", (Parcelable)this.category);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            arguments.putSerializable("category", (Serializable)((Object)this.category));
        }

        arguments.putInt("sectionId", this.sectionId);
        if (Parcelable.class.isAssignableFrom(NewsItem.class)) {
            arguments.putParcelable("firstItem", (Parcelable)this.firstItem);
        } else {
            // Unlike category and tag, a NewsItem type that is neither Parcelable nor Serializable
            // makes getArguments throw instead of skipping the key.
            if (!Serializable.class.isAssignableFrom(NewsItem.class)) {
                throw new UnsupportedOperationException(NewsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            arguments.putSerializable("firstItem", (Serializable)((Object)this.firstItem));
        }

        if (Parcelable.class.isAssignableFrom(Tag.class)) {
            arguments.putParcelable("tag", (Parcelable)this.tag);
        } else if (Serializable.class.isAssignableFrom(Tag.class)) {
            arguments.putSerializable("tag", (Serializable)((Object)this.tag));
        }

        arguments.putBoolean("showFavorites", this.showFavorites);
        return arguments;
    }

    /**
     * No argument is checked, so null objects reach the Bundle as null values.
     */
    public ActionGoToPagingNewsDetailFragment(NewsItem firstItem, Category category, int sectionId, Tag tag, boolean showFavorites) {
        this.firstItem = firstItem;
        this.category = category;
        this.sectionId = sectionId;
        this.tag = tag;
        this.showFavorites = showFavorites;
    }

    @Override
    public int getActionId() {
        return R.id.action_goToPagingNewsDetailFragment;
    }

    @Override
    public String toString() {
        return "ActionGoToPagingNewsDetailFragment(firstItem=" + this.firstItem + ", category=" + this.category + ", sectionId=" + this.sectionId + ", tag=" + this.tag + ", showFavorites=" + this.showFavorites + ")";
    }

    @Override
    public int hashCode() {
        NewsItem firstItem = this.firstItem;
        // Each step adds the next field and multiplies by 31, with null objects counting as 0 and
        // showFavorites as 1 or 0. With all objects null, sectionId 2 and showFavorites true, the
        // steps give 0, 0, (0+2)*31 = 62 and 62*31 = 1922, and adding 1 gives 1923.
        int result = (firstItem != null ? firstItem.hashCode() : 0) * 31;
        Category category = this.category;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        int sectionId = this.sectionId;
        result = (result + sectionId) * 31;
        Tag tag = this.tag;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        int showFavoritesHash = this.showFavorites ? 1 : 0;

        return result + showFavoritesHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionGoToPagingNewsDetailFragment)) {
            return false;
        } else {
            ActionGoToPagingNewsDetailFragment that = (ActionGoToPagingNewsDetailFragment)other;
            // Fields are compared in the same order the hash uses, stopping at the first
            // difference. Object fields go through the null-safe helper.
            if (!AppUtils.equalsNullSafe(this.firstItem, that.firstItem)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.category, that.category)) {
                return false;
            } else if (this.sectionId != that.sectionId) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.tag, that.tag)) {
                return false;
            } else {
                return this.showFavorites == that.showFavorites;
            }
        }
    }
}
