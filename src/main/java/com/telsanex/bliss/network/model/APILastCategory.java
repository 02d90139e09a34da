/*
 * Holds one category entry: a visibility flag, its list of APILastBrand entries, a colour string
 * and several text fields, all set once in the constructor. The constructor and copy reject null
 * for every reference field except icon, so icon is the only field that can be null. equals,
 * hashCode and toString each cover all eight fields in the same order.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APILastCategory {

	public final boolean visible;
	public final List<APILastBrand> brands;
	/**
	 * Read from and written to the JSON key "hexa".
	 */
	public final String colorHex;
	public final String subtitle;
	public final String icon;
	public final String description;
	public final String id;
	public final String title;

	public APILastCategory(boolean visible,  List<APILastBrand> brands,  @Json(name = "hexa") String colorHex,String subtitle, String icon,  String description,String id,  String title) {
		super();
		Intrinsics.checkNotNullParameter(brands, "brands");
		Intrinsics.checkNotNullParameter(colorHex, "colorHex");
		Intrinsics.checkNotNullParameter(subtitle, "subtitle");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(title, "title");
		this.visible = visible;
		this.brands = brands;
		this.colorHex = colorHex;
		this.subtitle = subtitle;
		this.icon = icon;
		this.description = description;
		this.id = id;
		this.title = title;
	}

	/**
	 * Creates a new instance from all eight arguments; none of the values are taken from this
	 * object.
	 */
	public final APILastCategory copy(boolean visible, List<APILastBrand> brands, @Json(name = "hexa") String colorHex,
			String subtitle, String icon, String description, String id, String title) {
		Intrinsics.checkNotNullParameter(brands, "brands");
		Intrinsics.checkNotNullParameter(colorHex, "colorHex");
		Intrinsics.checkNotNullParameter(subtitle, "subtitle");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(title, "title");
		return new APILastCategory(visible, brands, colorHex, subtitle, icon, description, id, title);
	}

	@Override
	public final int hashCode() {
		// true counts as 1 and false as 0 before the first multiply by 31. Each later field is
		// added and then multiplied, and title is added last without a multiply.
		int result = (this.visible ? 1 : 0) * 31;
		result = (result + brands.hashCode()) * 31;
		result = (result + colorHex.hashCode()) * 31;
		result = (result + subtitle.hashCode()) * 31;
		// A null icon contributes 0, which matches equals, where two null icons compare equal.
		result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
		result = (result + description.hashCode()) * 31;
		result = (result + id.hashCode()) * 31;
		return title.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "APILastCategory(visible=" + visible + ", brands=" + brands + ", colorHex=" + colorHex + ", subtitle="
				+ subtitle + ", icon=" + icon + ", description=" + description + ", id=" + id + ", title=" + title
				+ ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof APILastCategory)) {
			return false;
		}
		APILastCategory category = (APILastCategory) o;
		if (visible != category.visible) {
			return false;
		}
		// Brand lists compare element by element through List.equals, which calls
		// APILastBrand.equals on each pair in order.
		if (!Intrinsics.areEqual(brands, category.brands)) {
			return false;
		}
		if (!Intrinsics.areEqual(colorHex, category.colorHex)) {
			return false;
		}
		if (!Intrinsics.areEqual(subtitle, category.subtitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(icon, category.icon)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, category.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(id, category.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, category.title)) {
			return false;
		}
		return true;
	}
}
