/*
 * Converts NetworkRightError to and from a JSON object with the keys prismashop, pmc and android,
 * each a list of its own message type. The constructor asks Moshi for three list adapters built
 * with Types.newParameterizedType, so each element goes through whatever adapter Moshi supplies
 * for that message type. No key is required: an absent key and a JSON null both leave that list
 * null, and unknown keys are skipped.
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

import kotlin.collections.EmptySet;

public final class NetworkRightErrorJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    /**
     * Parameterized List adapters. The field name passed at construction is used by Moshi only
     * when it reports errors.
     */
    private final JsonAdapter<List<NetworkRightErrorMessage>> nullableListOfNetworkRightErrorMessageAdapter;
    private final JsonAdapter<List<PMCNetworkRightErrorMessage>> nullableListOfPMCNetworkRightErrorMessageAdapter;
    private final JsonAdapter<List<AndroidNetworkRightErrorMessage>> nullableListOfAndroidNetworkRightErrorMessageAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkRightError networkRightError = (NetworkRightError) obj;
        // Only the whole object must be non-null. Null lists are handed to the list adapters as
        // they are.
        Objects.requireNonNull(networkRightError, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("prismashop");
        this.nullableListOfNetworkRightErrorMessageAdapter.toJson(writer, networkRightError.prismashop);
        writer.name("pmc");
        this.nullableListOfPMCNetworkRightErrorMessageAdapter.toJson(writer, networkRightError.pmc);
        writer.name("android");
        this.nullableListOfAndroidNetworkRightErrorMessageAdapter.toJson(writer, networkRightError.android);
        writer.endObject();
    }

    public NetworkRightErrorJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("prismashop", "pmc", "android");
        this.nullableListOfNetworkRightErrorMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkRightErrorMessage.class), EmptySet.INSTANCE, "prismashop");
        this.nullableListOfPMCNetworkRightErrorMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, PMCNetworkRightErrorMessage.class), EmptySet.INSTANCE, "pmc");
        this.nullableListOfAndroidNetworkRightErrorMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, AndroidNetworkRightErrorMessage.class), EmptySet.INSTANCE, "android");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<NetworkRightErrorMessage> prismashop = null;
        List<PMCNetworkRightErrorMessage> pmc = null;
        List<AndroidNetworkRightErrorMessage> android = null;
        while (reader.hasNext()) {
            // The order given to Options.of (prismashop, pmc, android) fixes indexes 0, 1 and 2
            // used below. A repeated key overwrites the earlier list.
            int h = reader.selectName(this.options);
            if (h == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (h == 0) {
                prismashop = this.nullableListOfNetworkRightErrorMessageAdapter.fromJson(reader);
            } else if (h == 1) {
                pmc = this.nullableListOfPMCNetworkRightErrorMessageAdapter.fromJson(reader);
            } else if (h == 2) {
                android = this.nullableListOfAndroidNetworkRightErrorMessageAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For input {"pmc":[]} this yields prismashop null, pmc empty and android null, which
        // hasErrors reports as false.
        return new NetworkRightError(prismashop, pmc, android);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkRightError)";
    }
}
