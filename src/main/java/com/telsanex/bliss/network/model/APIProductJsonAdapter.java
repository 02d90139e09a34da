/*
 * Converts between APIProduct and JSON objects whose keys (id, h1, checkboxList, urlCover,
 * pricePeriodicity, periodicity, price) differ from the product's getter names. Reading collects
 * each known key into a local and requires id and price. A bit mask records whether checkboxList
 * and urlCover appeared at all. When both appeared, the public constructor is called directly.
 * Otherwise a reflective constructor that takes the mask builds the product; that constructor is
 * looked up once and cached in constructorRef.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIProductJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    private final JsonAdapter<List<ApiCover>> nullableListOfApiCoverAdapter;
    /**
     * Cached reflective constructor. It is volatile so a reference stored by one thread is seen by
     * others; two threads racing on the first call just repeat the lookup.
     */
    private volatile Constructor<APIProduct> constructorRef;

    public APIProductJsonAdapter(Moshi moshi) {
        super();
        // Positions in this array are the case numbers in fromJson, so the two must change
        // together.
        this.options = JsonReader.Options.of(new String[]{"id", "h1", "checkboxList", "urlCover", "pricePeriodicity", "periodicity", "price"});
        
        final Set<? extends Annotation> noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "productId");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "title");
        Type listOfString = Types.newParameterizedType(List.class, String.class);
        this.nullableListOfStringAdapter = moshi.adapter(listOfString, noAnnotations, "subtitles");
        final Type listOfApiCover = Types.newParameterizedType(List.class, ApiCover.class);
        this.nullableListOfApiCoverAdapter = moshi.adapter(listOfApiCover, noAnnotations, "covers");
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        APIProduct value = (APIProduct) object;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value.getProductId());
            writer.name("h1");
            this.nullableStringAdapter.toJson(writer, value.getTitle());
            writer.name("checkboxList");
            this.nullableListOfStringAdapter.toJson(writer, value.getSubtitles());
            writer.name("urlCover");
            this.nullableListOfApiCoverAdapter.toJson(writer, value.getCovers());
            writer.name("pricePeriodicity");
            this.nullableStringAdapter.toJson(writer, value.getPricePeriodicity());
            writer.name("periodicity");
            this.nullableStringAdapter.toJson(writer, value.getPeriodicity());
            writer.name("price");
            this.stringAdapter.toJson(writer, value.getPrice());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Starts with every bit set. Reading checkboxList clears bit 2 and reading urlCover clears
        // bit 3; those bit numbers match the parameter positions of subtitles and covers.
        int mask = -1;
        String productId = null;
        String title = null;
        List<String> subtitles = null;
        List<ApiCover> covers = null;
        String pricePeriodicity = null;
        String periodicity = null;
        String price = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    productId = this.stringAdapter.fromJson(reader);
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "id", reader);
                    }
                }
                case 1 -> title = this.nullableStringAdapter.fromJson(reader);

                case 2 -> {
                    subtitles = this.nullableListOfStringAdapter.fromJson(reader);
                    // -5 is ~4, so this clears bit 2 even when the value is JSON null. An explicit
                    // null is therefore passed through, while an absent key is left to the
                    // constructor's default.
                    mask &= -5;
                }
                case 3 -> {
                    covers = this.nullableListOfApiCoverAdapter.fromJson(reader);
                    // -9 is ~8, which clears bit 3 for covers in the same way.
                    mask &= -9;
                }
                case 4 -> pricePeriodicity = this.nullableStringAdapter.fromJson(reader);

                case 5 -> periodicity = this.nullableStringAdapter.fromJson(reader);

                case 6 -> {
                    price = this.stringAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                }
            }
        }

        reader.endObject();
        APIProduct result;
        // -13 is -1 with bits 2 and 3 cleared, meaning both list keys were present. For example, a
        // body with only checkboxList gives -5, which takes the reflective branch.
        if (mask == -13) {
            // id and price have no defaults, so a missing key is reported as a missing property on
            // either path.
            if (productId == null) {
                throw Util.missingProperty("productId", "id", reader);
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader);
            } else {
                result = new APIProduct(productId, title, subtitles, covers, pricePeriodicity, periodicity, price);
            }
        } else {
            // Some fields with defaults were absent: use the constructor that fills in the defaults from the mask
            try {
                Constructor<APIProduct> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter list is the seven property types, then the int mask, then the
                    // marker type, matching the nine array slots filled below.
                    localConstructor = APIProduct.class.getDeclaredConstructor(String.class, String.class, List.class, List.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }

                Object[] objectList = new Object[9];
                if (productId == null) {
                    // This check runs inside the try, but Moshi's JsonDataException is not a
                    // ReflectiveOperationException, so it escapes the catch unchanged.
                    throw Util.missingProperty("productId", "id", reader);
                }
                objectList[0] = productId;
                objectList[1] = title;
                objectList[2] = subtitles;
                objectList[3] = covers;
                objectList[4] = pricePeriodicity;
                objectList[5] = periodicity;
                if (price == null) {
                    throw Util.missingProperty("price", "price", reader);
                }
                objectList[6] = price;
                objectList[7] = mask;
                // The marker slot carries null; only its declared type matters, because that type
                // picks this constructor overload.
                objectList[8] = null;
                Object localInstance = localConstructor.newInstance(objectList);
                result = (APIProduct)localInstance;
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown without being wrapped again; this includes a
                // constructor exception that newInstance has wrapped. Writing throw also lets the
                // compiler see that result is assigned on every path that continues.
                throw sneakyThrow(e);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(APIProduct)";
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the caller's inferred T
        // lets a checked exception pass undeclared.
        throw (T) thrown;
    }
}
