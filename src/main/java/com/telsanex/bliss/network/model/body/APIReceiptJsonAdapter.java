/*
 * Moshi adapter converting APIReceipt to and from a six-key JSON object. Writing emits every key
 * in field order, sending the four required values through non-null adapters and developerPayload
 * and gid through the nullable one. Reading accepts keys in any order, skips unknown ones and
 * fails at once on an explicit JSON null for a required key. After the closing brace it checks
 * that each required key appeared, then unboxes the time and builds the receipt.
 */
package com.telsanex.bliss.network.model.body;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APIReceiptJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the index in this list: 0 purchaseToken, 1 productId, 2 purchaseTime, 3
     * developerPayload, 4 gid, 5 packageName, or -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("purchaseToken", "productId", "purchaseTime", "developerPayload", "gid", "packageName");
    private final JsonAdapter<String> stringAdapter;
    /**
     * Obtained for the primitive long type; fromJson still holds its results in a boxed Long.
     */
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIReceipt receipt = (APIReceipt) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null receipt throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (receipt == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("purchaseToken");
            this.stringAdapter.toJson(writer, receipt.purchaseToken);
            writer.name("productId");
            this.stringAdapter.toJson(writer, receipt.productId);
            writer.name("purchaseTime");
            // The primitive field is boxed automatically to pass through the Long adapter.
            this.longAdapter.toJson(writer, receipt.purchaseTime);
            writer.name("developerPayload");
            this.nullableStringAdapter.toJson(writer, receipt.developerPayload);
            writer.name("gid");
            this.nullableStringAdapter.toJson(writer, receipt.gid);
            writer.name("packageName");
            this.stringAdapter.toJson(writer, receipt.packageName);
            writer.endObject();
        }
    }

    public APIReceiptJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "purchaseToken");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "purchaseTime");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "developerPayload");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Kept boxed rather than defaulting to 0, so the missing-property check below can tell an
        // absent "purchaseTime" from a real value of 0.
        Long purchaseTime = null;
        String purchaseToken = null;
        String productId = null;
        String developerPayload = null;
        String gid = null;
        String packageName = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    purchaseToken = this.stringAdapter.fromJson(reader);
                    if (purchaseToken == null) {
                        throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader);
                    }
                    break;
                case 1:
                    productId = this.stringAdapter.fromJson(reader);
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader);
                    }
                    break;
                case 2:
                    purchaseTime = this.longAdapter.fromJson(reader);
                    if (purchaseTime == null) {
                        throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader);
                    }
                    break;
                case 3:
                    // For these optional keys, an explicit JSON null and an absent key both leave
                    // the value null, and neither raises an error.
                    developerPayload = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    gid = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    packageName = this.stringAdapter.fromJson(reader);
                    if (packageName == null) {
                        throw Util.unexpectedNull("packageName", "packageName", reader);
                    }
            }
        }

        reader.endObject();
        // Required keys are checked in field order, so the error names the first missing one;
        // packageName is checked last, after the time is unboxed.
        if (purchaseToken == null) {
            throw Util.missingProperty("purchaseToken", "purchaseToken", reader);
        } else if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader);
        } else if (purchaseTime == null) {
            throw Util.missingProperty("purchaseTime", "purchaseTime", reader);
        } else {
            // Unboxing happens only after the null check above, so it cannot throw here.
            long timeValue = purchaseTime;
            if (packageName == null) {
                throw Util.missingProperty("packageName", "packageName", reader);
            }
            return new APIReceipt(purchaseToken, productId, timeValue, developerPayload, gid, packageName);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIReceipt)";
    }
}
