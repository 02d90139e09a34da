/*
 * Holds the navigation arguments of the news detail screen and rebuilds them from a Bundle. Values
 * are compared, hashed and printed field by field. fromBundle reads each key only if present and
 * otherwise uses null objects, sectionId -1 and showFavorites false, the same values the
 * no-argument constructor builds.
 */
package app.newsdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import java.io.Serializable;
import java.util.Objects;

public final class NewsDetailActivityArgs implements NavArgs {
	public final Category category;
	public final int sectionId;
	public final NewsItem firstItem;
	public final Tag tag;
	public final String id;
	public final String path;
	public final boolean showFavorites;

	@Override
	public String toString() {
		return "NewsDetailActivityArgs(category=" + this.category + ", sectionId=" + this.sectionId + ", firstItem=" + this.firstItem + ", tag=" + this.tag + ", id=" + this.id + ", path=" + this.path + ", showFavorites=" + this.showFavorites + ")";
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash over all seven fields in declaration order, with null objects
		// counting 0 and showFavorites true counting 1; it must stay in step with equals.
		return (((((((this.category == null ? 0 : this.category.hashCode()) * 31 + this.sectionId) * 31 + (this.firstItem == null ? 0 : this.firstItem.hashCode())) * 31 + (this.tag == null ? 0 : this.tag.hashCode())) * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31 + (this.path == null ? 0 : this.path.hashCode())) * 31 + (this.showFavorites ? 1 : 0));
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof NewsDetailActivityArgs)) {
			return false;
		}
		NewsDetailActivityArgs newsDetailActivityArgs = (NewsDetailActivityArgs)object;
		// Nullable fields are compared with Objects.equals, so two null values count as equal.
		if (!Objects.equals(this.category, newsDetailActivityArgs.category)) {
			return false;
		}
		if (this.sectionId != newsDetailActivityArgs.sectionId) {
			return false;
		}
		if (!Objects.equals(this.firstItem, newsDetailActivityArgs.firstItem)) {
			return false;
		}
		if (!Objects.equals(this.tag, newsDetailActivityArgs.tag)) {
			return false;
		}
		if (!Objects.equals(this.id, newsDetailActivityArgs.id)) {
			return false;
		}
		if (!Objects.equals(this.path, newsDetailActivityArgs.path)) {
			return false;
		}
		return this.showFavorites == newsDetailActivityArgs.showFavorites;
	}

	public NewsDetailActivityArgs(Category category, int sectionId, NewsItem firstItem, Tag tag, String id, String path, boolean showFavorites) {
		this.category = category;
		this.sectionId = sectionId;
		this.firstItem = firstItem;
		this.tag = tag;
		this.id = id;
		this.path = path;
		this.showFavorites = showFavorites;
	}

	public NewsDetailActivityArgs() {
		// 127 sets every mask bit, so sectionId becomes -1 and id and path are null whatever is
		// passed.
		this(null, null, 127);
	}

	/**
	 * Bits 0x2, 0x10 and 0x20 of the mask select the default value for sectionId, id and path.
	 */
	public NewsDetailActivityArgs(String id, String path, int defaultsMask) {
		// Example: mask 0x10 gives sectionId 0, id null and path kept, while mask 0 keeps both
		// strings with sectionId 0; category, firstItem, tag and showFavorites are always null or
		// false here.
		int sectionId = (defaultsMask & 2) != 0 ? -1 : 0;
		String argId = (defaultsMask & 0x10) != 0 ? null : id;
		String argPath = (defaultsMask & 0x20) != 0 ? null : path;
		this.category = null;
		this.sectionId = sectionId;
		this.firstItem = null;
		this.tag = null;
		this.id = argId;
		this.path = argPath;
		this.showFavorites = false;
	}

	public static final NewsDetailActivityArgs fromBundle(Bundle bundle) {
		// The class loader is set so Parcelable or Serializable values below can be unmarshalled
		// with this app's classes.
		bundle.setClassLoader(NewsDetailActivityArgs.class.getClassLoader());
		Category category;
		if (bundle.containsKey("category")) {
			// Throws UnsupportedOperationException if Category is neither Parcelable nor
			// Serializable; a present value of another type fails at the cast with
			// ClassCastException.
			if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
				throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			category = (Category)bundle.get("category");
		} else {
			category = null;
		}
		// A missing sectionId defaults to -1, not 0.
		int n2 = bundle.containsKey("sectionId") ? bundle.getInt("sectionId") : -1;
		NewsItem newsItem;
		if (bundle.containsKey("firstItem")) {
			if (!Parcelable.class.isAssignableFrom(NewsItem.class) && !Serializable.class.isAssignableFrom(NewsItem.class)) {
				throw new UnsupportedOperationException(NewsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			newsItem = (NewsItem)bundle.get("firstItem");
		} else {
			newsItem = null;
		}
		Tag tag;
		if (bundle.containsKey("tag")) {
			if (!Parcelable.class.isAssignableFrom(Tag.class) && !Serializable.class.isAssignableFrom(Tag.class)) {
				throw new UnsupportedOperationException(Tag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			tag = (Tag)bundle.get("tag");
		} else {
			tag = null;
		}
		// id and path default to null and showFavorites to false when their keys are missing.
		return new NewsDetailActivityArgs(category, n2, newsItem, tag, bundle.containsKey("id") ? bundle.getString("id") : null, bundle.containsKey("path") ? bundle.getString("path") : null, bundle.containsKey("showFavorites") ? bundle.getBoolean("showFavorites") : false);
	}
}
