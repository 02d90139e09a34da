/*
 * Converts between APIPromoCampaign and JSON objects with the keys qrcodeUUID, dateExpirationRight
 * and description, using one shared String adapter for all three. Reading treats every key as
 * required: a JSON null fails during the loop, an absent key fails after it, and unknown keys are
 * skipped. Writing emits all three keys in the same order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIPromoCampaignJsonAdapter extends JsonAdapter {
    
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(APIPromoCampaign)";
    }

    public APIPromoCampaignJsonAdapter(Moshi moshi) {
        super();
        // Array positions are the switch cases in fromJson: 0 is id, 1 is the expiry and 2 is the
        // description.
        this.options = JsonReader.Options.of(new String[]{"qrcodeUUID", "dateExpirationRight", "description"});
        final Set<? extends Annotation> noAnnotations = EmptySet.INSTANCE;
        // One adapter serves all three fields, and its label names only the first. The non-null
        // rule comes from the checks in fromJson.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String dateExpirationRight = null;
        String description = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
                // selectName does not consume an unmatched name, so the name and value are skipped
                // together to land on the next key.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    // Null is rejected as soon as it is read, and the message names both the Java
                    // property and the JSON key.
                    throw Util.unexpectedNull("id", "qrcodeUUID", reader);
                }
                break;
            case 1:
                dateExpirationRight = this.stringAdapter.fromJson(reader);
                if (dateExpirationRight == null) {
                    throw Util.unexpectedNull("dateExpirationRight", "dateExpirationRight", reader);
                }
                break;
            case 2:
                description = this.stringAdapter.fromJson(reader);
                if (description == null) {
                    throw Util.unexpectedNull("description", "description", reader);
                }
            }
        }

        reader.endObject();
        // Missing keys are checked in the order id, expiry, description, so only the first absent
        // one appears in the error.
        if (id == null) {
            throw Util.missingProperty("id", "qrcodeUUID", reader);
        } else if (dateExpirationRight == null) {
            throw Util.missingProperty("dateExpirationRight", "dateExpirationRight", reader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else {
            return new APIPromoCampaign(id, dateExpirationRight, description);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        APIPromoCampaign value = (APIPromoCampaign) object;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("qrcodeUUID");
            this.stringAdapter.toJson(writer, value.id);
            writer.name("dateExpirationRight");
            this.stringAdapter.toJson(writer, value.dateExpirationRight);
            writer.name("description");
            this.stringAdapter.toJson(writer, value.description);
            writer.endObject();
        }
    }
}
