/*
 * Converts between APIRights and JSON objects with the keys isForceRevalidationReceipts, rights,
 * warnings, errors, warningLabel, signature and useCache. Every field except useCache may be null
 * or absent; useCache must be present and non-null. A bit mask records whether
 * isForceRevalidationReceipts appeared. If it did, the public constructor is called. Otherwise a
 * reflective constructor that takes the mask is used; it is looked up once and cached in
 * constructorRef.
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

public final class APIRightsJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<List<APIParutionElisa>> nullableListOfAPIParutionElisaAdapter;
    private final JsonAdapter<NetworkRightError> nullableNetworkRightErrorAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Adapter for primitive boolean, used only for useCache. A null result from it is still
     * checked for in fromJson.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Cached reflective constructor. Volatile lets other threads reuse a stored reference, and
     * concurrent first calls just repeat the lookup.
     */
    private volatile Constructor<APIRights> constructorRef;

    public APIRightsJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"isForceRevalidationReceipts", "rights", "warnings", "errors", "warningLabel", "signature", "useCache"});
        final Set<? extends Annotation> noAnnotations = EmptySet.INSTANCE;
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isForceRevalidationReceipts");
        Type listOfParutionElisa = Types.newParameterizedType(List.class, APIParutionElisa.class);
        this.nullableListOfAPIParutionElisaAdapter = moshi.adapter(listOfParutionElisa, noAnnotations, "rights");
        // One adapter serves both warnings and errors, and the String adapter below serves both
        // warningLabel and signature.
        this.nullableNetworkRightErrorAdapter = moshi.adapter(NetworkRightError.class, noAnnotations, "warnings");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "warningLabel");

        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "useCache");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Starts with every bit set. Only bit 0 is ever cleared; it matches parameter 0,
        // isForceRevalidationReceipts.
        int mask = -1;
        Boolean isForceRevalidationReceipts = null;
        List<APIParutionElisa> rights = null;
        NetworkRightError warnings = null;
        NetworkRightError errors = null;
        String warningLabel = null;
        String signature = null;
        Boolean useCache = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                isForceRevalidationReceipts = this.nullableBooleanAdapter.fromJson(reader);
                // -2 is ~1, so bit 0 is cleared whenever the key is present, even with a JSON
                // null. An explicit null therefore reaches the object, while an absent key is left
                // to the default.
                mask &= -2;
                break;
            case 1:
                rights = this.nullableListOfAPIParutionElisaAdapter.fromJson(reader);
                break;
            case 2:
                warnings = this.nullableNetworkRightErrorAdapter.fromJson(reader);
                break;
            case 3:
                errors = this.nullableNetworkRightErrorAdapter.fromJson(reader);
                break;
            case 4:
                warningLabel = this.nullableStringAdapter.fromJson(reader);
                break;
            case 5:
                signature = this.nullableStringAdapter.fromJson(reader);
                break;
            case 6:
                useCache = this.booleanAdapter.fromJson(reader);
                if (useCache == null) {
                    // A JSON null for useCache fails here with both names; an absent key fails
                    // after the loop.
                    throw Util.unexpectedNull("useCache", "useCache", reader);
                }
            }
        }

        reader.endObject();
        APIRights result;
        // -2 means the optional key was seen. For example, a body with only useCache leaves the
        // mask at -1 and goes to the reflective branch.
        if (mask == -2) {
            if (useCache == null) {
                throw Util.missingProperty("useCache", "useCache", reader);
            }
            result = new APIRights(isForceRevalidationReceipts, rights, warnings, errors, warningLabel, signature, useCache);
        } else {
            // Some fields with defaults were absent: use the constructor that fills in the defaults from the mask
            try {
                Object localInstance;
                Constructor<APIRights> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter list is seven property types, then the int mask, then the
                    // marker type, matching the nine array slots filled below. useCache is
                    // declared there as primitive boolean.
                    localConstructor = APIRights.class.getDeclaredConstructor(Boolean.class, List.class, NetworkRightError.class, NetworkRightError.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }

                Object[] objectList = new Object[9];
                objectList[0] = isForceRevalidationReceipts;
                objectList[1] = rights;
                objectList[2] = warnings;
                objectList[3] = errors;
                objectList[4] = warningLabel;
                objectList[5] = signature;
                if (useCache == null) {
                    // This check is inside the try, but it throws a JsonDataException, which is
                    // not a ReflectiveOperationException and so is not caught below.
                    throw Util.missingProperty("useCache", "useCache", reader);
                } else {
                    objectList[6] = useCache;
                    objectList[7] = mask;
                    // The marker slot stays null; only its declared type matters, because that
                    // type selects this constructor.
                    objectList[8] = null;
                    localInstance = localConstructor.newInstance(objectList);
                    result = (APIRights)localInstance;
                }
            } catch (ReflectiveOperationException e) {
                // Reflective failures, including constructor exceptions wrapped by newInstance,
                // propagate without further wrapping. The throw also tells the compiler that
                // result is assigned on every path that continues.
                throw sneakyThrow(e);
            }
        }

        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        APIRights value = (APIRights) object;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("isForceRevalidationReceipts");
            // Keys are written in the same order as the options list, each through the adapter its
            // field is read with.
            this.nullableBooleanAdapter.toJson(writer, value.isForceRevalidationReceipts());
            writer.name("rights");
            this.nullableListOfAPIParutionElisaAdapter.toJson(writer, value.getRights());
            writer.name("warnings");
            this.nullableNetworkRightErrorAdapter.toJson(writer, value.getWarnings());
            writer.name("errors");
            this.nullableNetworkRightErrorAdapter.toJson(writer, value.getErrors());
            writer.name("warningLabel");
            this.nullableStringAdapter.toJson(writer, value.getWarningLabel());
            writer.name("signature");
            this.nullableStringAdapter.toJson(writer, value.getSignature());
            writer.name("useCache");
            this.booleanAdapter.toJson(writer, value.getUseCache());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(APIRights)";
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type
        // and no cast check.
        throw (T) thrown;
    }

}
