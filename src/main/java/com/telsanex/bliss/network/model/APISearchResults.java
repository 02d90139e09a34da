/*
 * Holds, in final fields, a total count and two lists read from the JSON keys articles and
 * aggregation; the second list is stored as aggregated. It has value-based equals, hashCode and
 * toString, plus a copy that builds a fresh instance from the given values.
 */
package com.telsanex.bliss.network.model;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APISearchResults {
	public final int total;
	public final List<APIArticleSearch> articles;
	public final List<APIAggregated> aggregated;
	
	public final APISearchResults copy(int total, @Json(name = "articles" ) List<APIArticleSearch> articles, @Json(
			name = "aggregation" ) List<APIAggregated> aggregated) {
		return new APISearchResults(total, articles, aggregated);
	}
	
	public APISearchResults(int total, @Json(name = "articles" ) List<APIArticleSearch> articles, @Json(name = "aggregation" ) List<APIAggregated> aggregated) {
		super();
		this.total = total;
		this.articles = articles;
		this.aggregated = aggregated;
	}

	@Override
	public String toString() {
		return "APISearchResults(total=" + this.total + ", articles=" + this.articles + ", aggregated=" + this.aggregated + ")";
	}

	@Override
	public int hashCode() {
		// Null lists contribute 0, which matches the null-tolerant Objects.equals in equals. For
		// example, total 2 with both lists null gives (2 * 31 + 0) * 31 + 0 = 1922.
		int result = this.total * 31;
		List<APIArticleSearch> articles = this.articles;
		result = (result + (articles != null ? articles.hashCode() : 0)) * 31;
		List<APIAggregated> aggregated = this.aggregated;
		int aggregatedHash = 0;
		if (aggregated != null) {
			aggregatedHash = aggregated.hashCode();
		}

		return result + aggregatedHash;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof APISearchResults) {
				APISearchResults results = (APISearchResults)other;
				// total is compared by value and each list by Objects.equals, so two results with
				// null lists in the same places are equal.
				if (this.total == results.total && Objects.equals(this.articles, results.articles) && Objects.equals(this.aggregated, results.aggregated)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

}
