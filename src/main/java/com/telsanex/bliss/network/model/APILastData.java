/*
 * Top-level payload holding three lists: issues under the JSON key "parutions", categories under
 * "themes", and brands. The constructor and copy reject any null list, so every field is non-null,
 * and equals, hashCode and toString cover all three.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APILastData {
	public final List<APILastIssue> issues;
	public final List<APILastCategory> categories;
	public final List<APILastBrand> brands;

	public APILastData( @Json(name = "parutions") List<APILastIssue> issues, @Json(name = "themes") List<APILastCategory> categories,  List<APILastBrand> brands) {
		super();
		Intrinsics.checkNotNullParameter(issues, "issues");
		Intrinsics.checkNotNullParameter(categories, "categories");
		Intrinsics.checkNotNullParameter(brands, "brands");
		this.issues = issues;
		this.categories = categories;
		this.brands = brands;
	}

	public final APILastData copy(@Json(name = "parutions") List<APILastIssue> issues,
			@Json(name = "themes") List<APILastCategory> categories, List<APILastBrand> brands) {
		Intrinsics.checkNotNullParameter(issues, "issues");
		Intrinsics.checkNotNullParameter(categories, "categories");
		Intrinsics.checkNotNullParameter(brands, "brands");
		return new APILastData(issues, categories, brands);
	}

	@Override
	public final int hashCode() {
		// Computes issues*961 + categories*31 + brands, with int wraparound. With three empty
		// lists, each hashing to 1, that gives 961 + 31 + 1 = 993.
		int result = this.issues.hashCode() * 31;
		result = (result + categories.hashCode()) * 31;
		return brands.hashCode() + result;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof APILastData)) {
			return false;
		}
		APILastData data = (APILastData) o;
		// Lists compare element by element, so two payloads are equal only when their issues,
		// categories and brands match pairwise in the same order.
		if (!Intrinsics.areEqual(issues, data.issues)) {
			return false;
		}
		if (!Intrinsics.areEqual(categories, data.categories)) {
			return false;
		}
		if (!Intrinsics.areEqual(brands, data.brands)) {
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		return "APILastData(issues=" + issues + ", categories=" + categories + ", brands=" + brands + ")";
	}
}
