/*
 * Holds one brand entry decoded from JSON as an immutable value whose six fields are set once by
 * the constructor. The constructor and copy reject null for every field except logo, so logo is
 * the only field callers must null-check. equals, hashCode and toString all cover the same six
 * fields, which keeps equal objects hashing alike.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APILastBrand {
	public final String name;
	public final String description;
	public final String logo;
	/**
	 * Filled from the JSON key "titres", as the annotation on the constructor parameter records.
	 */
	public final List<String> titles;
	public final String id;
	public final String type;

	public APILastBrand( String name,  String description, String logo,  @Json(name = "titres") List<String> titles, String id,  String type) {
		super();
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(titles, "titles");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(type, "type");
		this.name = name;
		this.description = description;
		this.logo = logo;
		this.titles = titles;
		this.id = id;
		this.type = type;
	}

	/**
	 * Builds a fresh instance from all six arguments rather than from this object's fields, so
	 * every value must be passed again, even unchanged ones.
	 */
	public final APILastBrand copy(String name, String description, String logo, @Json(name = "titres") List<String> titles,
			String id, String type) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(titles, "titles");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(type, "type");
		return new APILastBrand(name, description, logo, titles, id, type);
	}

	@Override
	public final int hashCode() {
		// Each field is added and then multiplied by 31, so the result is name*31^5 +
		// description*31^4 + logo*31^3 + titles*31^2 + id*31 + type, wrapping on int overflow; a
		// null logo adds 0.
		int result = this.name.hashCode() * 31;
		result = (result + description.hashCode()) * 31;
		result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
		result = (result + titles.hashCode()) * 31;
		result = (result + id.hashCode()) * 31;
		return type.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "APILastBrand(name=" + name + ", description=" + description + ", logo=" + logo + ", titles=" + titles
				+ ", id=" + id + ", type=" + type + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof APILastBrand)) {
			return false;
		}
		APILastBrand brand = (APILastBrand) o;
		if (!Intrinsics.areEqual(name, brand.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, brand.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(logo, brand.logo)) {
			return false;
		}
		if (!Intrinsics.areEqual(titles, brand.titles)) {
			return false;
		}
		if (!Intrinsics.areEqual(id, brand.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(type, brand.type)) {
			return false;
		}
		return true;
	}
}
