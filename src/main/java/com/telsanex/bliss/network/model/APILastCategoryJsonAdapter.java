/*
 * Converts APILastCategory to and from a JSON object with the keys visible, brands, hexa,
 * subtitle, icon, description, id and title. The constructor fetches a boolean adapter, a string
 * adapter and an adapter for lists of APILastBrand from Moshi. The list adapter handles each brand
 * element, so decoding a category also decodes its nested brands. fromJson accepts the keys in any
 * order and ignores unknown ones. It builds the category only after the object ends and each
 * required field has been seen.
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
public final class APILastCategoryJsonAdapter extends JsonAdapter<APILastCategory> {
	private final JsonReader.Options options;
	/**
	 * Requested with Boolean.TYPE, the primitive boolean type, but fromJson still returns a boxed
	 * Boolean. The local in fromJson stays null until the key is seen, which lets an absent key be
	 * told apart from false.
	 */
	private final JsonAdapter<Boolean> booleanAdapter;
	private final JsonAdapter<List<APILastBrand>> listOfAPILastBrandAdapter;
	private final JsonAdapter<String> stringAdapter;
	private final JsonAdapter<String> nullableStringAdapter;

	public APILastCategoryJsonAdapter( Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Positions in this array are the switch cases in fromJson, from "visible" at 0 to "title"
		// at 7.
		JsonReader.Options options = JsonReader.Options.of(new String[] { "visible", "brands", "hexa", "subtitle", "icon", "description", "id", "title" });
		this.options = options;
		EmptySet emptySet = EmptySet.INSTANCE;
		JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "visible");
		this.booleanAdapter = booleanAdapter;
		JsonAdapter<List<APILastBrand>> listOfAPILastBrandAdapter = moshi
				.adapter(Types.newParameterizedType(List.class, APILastBrand.class), emptySet, "brands");
		this.listOfAPILastBrandAdapter = listOfAPILastBrandAdapter;
		JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "colorHex");
		this.stringAdapter = stringAdapter;
		// Comes from the same moshi.adapter call as stringAdapter; icon is treated as optional
		// only because fromJson skips the null check for it.
		JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet, "icon");
		this.nullableStringAdapter = nullableStringAdapter;
	}

	@Override
	public APILastCategory fromJson( JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		// Starts null so that, after the loop, null means the key was never present.
		Boolean visable = null;
		List<APILastBrand> brands = null;
		String colorHex = null;
		String subtitle = null;
		String icon = null;
		String description = null;
		String id = null;
		String title = null;

		while (reader.hasNext()) {
			// Unknown keys give -1 and are skipped along with their value; a key that appears
			// twice keeps its last value.
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					visable = booleanAdapter.fromJson(reader);
					if (visable == null) {
						throw Util.unexpectedNull("visible", "visible", reader);
					}
					break;
				case 1:
					// A JSON null for brands fails at once; an empty JSON array is accepted and
					// yields an empty list.
					brands = listOfAPILastBrandAdapter.fromJson(reader);
					if (brands == null) {
						throw Util.unexpectedNull("brands", "brands", reader);
					}
					break;
				case 2:
					colorHex = stringAdapter.fromJson(reader);
					if (colorHex == null) {
						throw Util.unexpectedNull("colorHex", "hexa", reader);
					}
					break;
				case 3:
					subtitle = stringAdapter.fromJson(reader);
					if (subtitle == null) {
						throw Util.unexpectedNull("subtitle", "subtitle", reader);
					}
					break;
				case 4:
					icon = nullableStringAdapter.fromJson(reader);
					break;
				case 5:
					description = stringAdapter.fromJson(reader);
					if (description == null) {
						throw Util.unexpectedNull("description", "description", reader);
					}
					break;
				case 6:
					id = stringAdapter.fromJson(reader);
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader);
					}
					break;
				case 7:
					title = stringAdapter.fromJson(reader);
					if (title == null) {
						throw Util.unexpectedNull("title", "title", reader);
					}
					break;
				default:
					break;
			}
		}
			reader.endObject();
			// Absence is checked in the order visible, brands, hexa, subtitle, description, id,
			// title, so for {} the error names visible. A missing icon is left null.
			if (visable == null) {
				throw Util.missingProperty("visible", "visible", reader);
			} else {
				// Unboxed only after the null check above, so this cast never meets null.
				boolean visible_ = (boolean) visable;
			if (brands == null) {
					throw Util.missingProperty("brands", "brands", reader);
			} else {
				if (colorHex != null) {
					if (subtitle != null) {
						if (description != null) {
							if (id != null) {
								if (title != null) {
									APILastCategory aPILastCategory = new APILastCategory(visible_, brands, colorHex,
											subtitle, icon, description, id, title);
									return aPILastCategory;
								} else {
									throw Util.missingProperty("title", "title", reader);
								}
							} else {
								throw Util.missingProperty("id", "id", reader);
							}
						} else {
							throw Util.missingProperty("description", "description", reader);
						}
					} else {
						throw Util.missingProperty("subtitle", "subtitle", reader);
					}
				} else {
					throw Util.missingProperty("colorHex", "hexa", reader);
				}
			}
		}
	}

	@Override
	public void toJson( JsonWriter writer, APILastCategory value_) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("visible");
		// The primitive field is boxed so it can pass through the boolean adapter.
		this.booleanAdapter.toJson(writer, value_.visible);
		writer.name("brands");
		this.listOfAPILastBrandAdapter.toJson(writer, value_.brands);
		writer.name("hexa");
		this.stringAdapter.toJson(writer, value_.colorHex);
		writer.name("subtitle");
		this.stringAdapter.toJson(writer, value_.subtitle);
		writer.name("icon");
		this.nullableStringAdapter.toJson(writer, value_.icon);
		writer.name("description");
		this.stringAdapter.toJson(writer, value_.description);
		writer.name("id");
		this.stringAdapter.toJson(writer, value_.id);
		writer.name("title");
		this.stringAdapter.toJson(writer, value_.title);
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(APILastCategory)";
	}
}
