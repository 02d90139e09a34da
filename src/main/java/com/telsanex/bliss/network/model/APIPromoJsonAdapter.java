/*
 * Converts between APIPromo and a JSON object whose only known key is qrCodeCampaign. The nested
 * object goes to whichever APIPromoCampaign adapter Moshi supplies at construction. Reading
 * requires the campaign to be present and non-null and skips any other key; writing emits the
 * single key.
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

public final class APIPromoJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<APIPromoCampaign> aPIPromoCampaignAdapter;

    public APIPromoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"qrCodeCampaign"});
        
        final Set<? extends Annotation> noAnnotations = EmptySet.INSTANCE;
        // Requested from Moshi rather than created directly, so the nested object goes through the
        // adapter Moshi resolves for APIPromoCampaign.
        this.aPIPromoCampaignAdapter = moshi.adapter(APIPromoCampaign.class, noAnnotations, "campaign");
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        APIPromo value = (APIPromo) object;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("qrCodeCampaign");
            this.aPIPromoCampaignAdapter.toJson(writer, value.campaign);
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        APIPromoCampaign qrCodeCampaign = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
                // selectName leaves an unmatched name unread, so it and its value are skipped
                // together.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                qrCodeCampaign = this.aPIPromoCampaignAdapter.fromJson(reader);
                if (qrCodeCampaign == null) {
                    // A JSON null here fails immediately; an absent key is caught only after the
                    // loop.
                    throw Util.unexpectedNull("campaign", "qrCodeCampaign", reader);
                }
            }
        }

        reader.endObject();
        // Reaching here with no campaign means the key never appeared, because a null value would
        // already have failed in the loop.
        if (qrCodeCampaign == null) {
            throw Util.missingProperty("campaign", "qrCodeCampaign", reader);
        } else {
            return new APIPromo(qrCodeCampaign);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(APIPromo)";
    }
}
