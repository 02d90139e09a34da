/*
 * Reads and writes the top-level payload object with the keys "parutions", "themes" and "brands".
 * The constructor obtains one list adapter per element type from Moshi. The category and brand
 * list adapters decode nested objects through their own element adapters, so one fromJson call
 * here decodes the whole tree. Keys may come in any order and unknown keys are skipped.
 * APILastData is built only after the object closes with all three lists present.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class APILastDataJsonAdapter extends JsonAdapter<APILastData> {
	private final JsonReader.Options options;
	private final JsonAdapter<List<APILastIssue>> listOfAPILastIssueAdapter;
	private final JsonAdapter<List<APILastCategory>> listOfAPILastCategoryAdapter;
	private final JsonAdapter<List<APILastBrand>> listOfAPILastBrandAdapter;

	public APILastDataJsonAdapter( Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Index 0 is "parutions", 1 is "themes" and 2 is "brands", matching the switch cases in
		// fromJson; the first two JSON keys differ from the field names issues and categories.
		JsonReader.Options options = JsonReader.Options.of(new String[] { "parutions", "themes", "brands" });
		this.options = options;
		EmptySet emptySet = EmptySet.INSTANCE;
		JsonAdapter<List<APILastIssue>> listOfAPILastIssueAdapter = moshi
				.adapter(Types.newParameterizedType(List.class, APILastIssue.class), emptySet, "issues");
		this.listOfAPILastIssueAdapter = listOfAPILastIssueAdapter;
		JsonAdapter<List<APILastCategory>> listOfAPILastCategoryAdapter = moshi
				.adapter(Types.newParameterizedType(List.class, APILastCategory.class), emptySet, "categories");
		this.listOfAPILastCategoryAdapter = listOfAPILastCategoryAdapter;
		JsonAdapter<List<APILastBrand>> listOfAPILastBrandAdapter = moshi
				.adapter(Types.newParameterizedType(List.class, APILastBrand.class), emptySet, "brands");
		this.listOfAPILastBrandAdapter = listOfAPILastBrandAdapter;
	}

	@Override
	public APILastData fromJson( JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		List<APILastIssue> issues = null;
		List<APILastCategory> categories = null;
		List<APILastBrand> brands = null;

		while (reader.hasNext()) {
			// A key outside the options table yields -1 and is skipped together with its whole
			// value, however deeply nested.
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					issues = listOfAPILastIssueAdapter.fromJson(reader);
					if (issues == null) {
						// The error names both the field, issues, and the JSON key, parutions, so
						// the message can be matched to either the class or the payload.
						throw Util.unexpectedNull("issues", "parutions", reader);
					}
					break;
				case 1:
					categories = listOfAPILastCategoryAdapter.fromJson(reader);
					if (categories == null) {
						throw Util.unexpectedNull("categories", "themes", reader);
					}
					break;
				case 2:
					brands = listOfAPILastBrandAdapter.fromJson(reader);
					if (brands == null) {
						throw Util.unexpectedNull("brands", "brands", reader);
					}
					break;
				default:
					break;
			}
		}
		
		reader.endObject();

		// Lists are checked in the order issues, categories, brands, so an empty object {} fails
		// on issues, while empty arrays pass.
		if (issues == null) {
			throw Util.missingProperty("issues", "parutions", reader);
		} else {
			if (categories == null) {
				throw Util.missingProperty("categories", "themes", reader);
			} else {
				if (brands == null) {
					throw Util.missingProperty("brands", "brands", reader);
				} else {
					APILastData aPILastData = new APILastData(issues, categories, brands);
					return aPILastData;
				}
			}
		}
	}

	@Override
	public void toJson( JsonWriter writer, APILastData value_) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// Null input is refused here rather than written as JSON null.
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		// Keys are written with their JSON names so that the output can be read back through
		// fromJson.
		writer.name("parutions");
		listOfAPILastIssueAdapter.toJson(writer, value_.issues);
		writer.name("themes");
		listOfAPILastCategoryAdapter.toJson(writer, value_.categories);
		writer.name("brands");
		listOfAPILastBrandAdapter.toJson(writer, value_.brands);
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(APILastData)";
	}
}
