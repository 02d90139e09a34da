/*
 * Reads and writes APILastBrand as a JSON object with the keys name, description, logo, titres, id
 * and type. The constructor asks Moshi once for a string adapter and a list-of-strings adapter and
 * keeps them, so each fromJson or toJson call only walks the object. fromJson collects fields in
 * any order and skips unknown keys. It builds the object only after the JSON object closes and
 * every required field has been seen.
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
public final class APILastBrandJsonAdapter extends JsonAdapter<APILastBrand> {
	/**
	 * Key table whose array positions are the case labels in fromJson, "name" at 0 through "type"
	 * at 5, so reordering the array means reordering the switch.
	 */
	private final JsonReader.Options options;
	private final JsonAdapter<String> stringAdapter;
	/**
	 * Comes from the same moshi.adapter call as stringAdapter; logo is treated as optional only
	 * because fromJson does not reject a null result for it.
	 */
	private final JsonAdapter<String> nullableStringAdapter;
	private final JsonAdapter<List<String>> listOfStringAdapter;

	public APILastBrandJsonAdapter( Moshi moshi) {
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		JsonReader.Options options = JsonReader.Options.of(new String[] { "name", "description", "logo", "titres", "id", "type" });
		this.options = options;
		EmptySet emptySet = EmptySet.INSTANCE;
		JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "name");
		this.stringAdapter = stringAdapter;
		JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet, "logo");
		this.nullableStringAdapter = nullableStringAdapter;
		JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "titles");
		this.listOfStringAdapter = listOfStringAdapter;
	}

	@Override
	public APILastBrand fromJson( JsonReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		String name = null;
		String description = null;
		String logo = null;
		List<String> titles = null;
		String id = null;
		String type = null;

		while (reader.hasNext()) {
			// selectName gives -1 for a key not in options, and that key is skipped along with its
			// value; a repeated key overwrites the earlier value.
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					name = stringAdapter.fromJson(reader);
					if (name == null) {
						// An explicit JSON null for a required field fails here at once, and the
						// error reports both the field name and its JSON key.
						throw Util.unexpectedNull("name", "name", reader);
					}
					break;
				case 1:
					description = stringAdapter.fromJson(reader);
					if (description == null) {
						throw Util.unexpectedNull("description", "description", reader);
					}
					break;
				case 2:
					logo = nullableStringAdapter.fromJson(reader);
					break;
				case 3:
					titles = listOfStringAdapter.fromJson(reader);
					if (titles == null) {
						throw Util.unexpectedNull("titles", "titres", reader);
					}
					break;
				case 4:
					id = stringAdapter.fromJson(reader);
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader);
					}
					break;
				case 5:
					type = stringAdapter.fromJson(reader);
					if (type == null) {
						throw Util.unexpectedNull("type", "type", reader);
					}
					break;
				default:
					break;
			}
		}

		reader.endObject();
		// Missing required keys are checked in the order name, description, titles, id, type, so
		// an empty object {} reports name first; an absent logo stays null and is allowed.
		if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		} else {
			if (description != null) {
				
				if (titles != null) {
					if (id != null) {	
						if (type != null) {
							APILastBrand aPILastBrand = new APILastBrand(name, description, logo, titles, id, type);		
							return aPILastBrand;
						} else {
							throw Util.missingProperty("type", "type", reader);
						}
					} else {
						throw Util.missingProperty("id", "id", reader);
					}
				} else {
					throw Util.missingProperty("titles", "titres", reader);
				}
				
			} else {
				throw Util.missingProperty("description", "description", reader);
			}
			
		}
	}

	@Override
	public void toJson( JsonWriter writer, APILastBrand value_) throws IOException {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// Null input is refused here rather than written out as JSON null.
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("name");
		stringAdapter.toJson(writer, value_.name);
		writer.name("description");
		stringAdapter.toJson(writer, value_.description);
		writer.name("logo");
		nullableStringAdapter.toJson(writer, value_.logo);
		// Written back under "titres" so that fromJson can read the output again.
		writer.name("titres");
		listOfStringAdapter.toJson(writer, value_.titles);
		writer.name("id");
		stringAdapter.toJson(writer, value_.id);
		writer.name("type");
		stringAdapter.toJson(writer, value_.type);
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(APILastBrand)";
	}
}
