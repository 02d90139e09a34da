/*
 * Converts an APICategory to and from a JSON object with the keys id, title, subtitle,
 * description, visible, icon, hexa, brands and position; hexa and brands carry the colorHex and
 * brandsIds properties. fromJson gathers values into locals and then builds the category in one of
 * two ways. When position was read, it calls the nine-argument constructor directly. Otherwise it
 * reaches, by reflection, a constructor that also takes an int bit mask and a marker, caches it in
 * constructorRef, and lets that constructor supply position. icon, brands and position may be
 * null; every other key is required and non-null.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class APICategoryJsonAdapter extends JsonAdapter {
    
    /**
     * The order fixes the case numbers in fromJson: index 8 is position, whose parameter bit is 1
     * << 8 = 256.
     */
    private final JsonReader.Options options;
    
    /**
     * Both string adapters are requested for String.class; only the null checks in fromJson tell
     * required fields from the optional icon.
     */
    private final JsonAdapter<String> stringAdapter;
    
    private final JsonAdapter<Boolean> booleanAdapter;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    private final JsonAdapter<List<APIItem>> nullableListOfAPIItemAdapter;
    
    private final JsonAdapter<Long> nullableLongAdapter;
    
    /**
     * Filled lazily by the first fromJson call that finds no position key. It is volatile so other
     * threads see the cached constructor, and if two threads race, each looks up and stores the
     * same constructor.
     */
    private volatile Constructor<APICategory> constructorRef;
    
    public APICategoryJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "title", "subtitle", "description", "visible", "icon", "hexa", "brands", "position");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "visible");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "icon");
        this.nullableListOfAPIItemAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, APIItem.class), Collections.emptySet(), "brandsIds");
        this.nullableLongAdapter = moshi.adapter(Long.class, Collections.emptySet(), "position");
    }
    
    /**
     * Writes all nine keys, taking hexa from getColorHex and brands from getBrandsIds.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APICategory value = (APICategory) obj;
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("subtitle");
        this.stringAdapter.toJson(writer, value.getSubtitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, value.getDescription());
        writer.name("visible");
        this.booleanAdapter.toJson(writer, value.getVisible());
        writer.name("icon");
        this.nullableStringAdapter.toJson(writer, value.getIcon());
        writer.name("hexa");
        this.stringAdapter.toJson(writer, value.getColorHex());
        writer.name("brands");
        this.nullableListOfAPIItemAdapter.toJson(writer, value.getBrandsIds());
        writer.name("position");
        this.nullableLongAdapter.toJson(writer, value.getPosition());
        writer.endObject();
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Everything runs inside this try, including the reflective lookup and call, so checked
        // reflection exceptions leave through rethrow unchanged instead of being declared.
        try {
            reader.beginObject();
            // Starts with all bits set, meaning each defaultable parameter is still to be
            // defaulted; bit 8 stands for position.
            int mask = -1;
            // Kept boxed so that an absent visible (null) can be told apart from false until the
            // checks after the loop.
            Boolean visible = null;
            String id = null;
            String title = null;
            String subtitle = null;
            String description = null;
            String icon = null;
            String colorHex = null;
            List<APIItem> brandsIds = null;
            Long position = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // A JSON null on a required key fails here through unexpectedNull; a key
                        // that never appears is caught after the loop by missingProperty.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    case 2:
                        subtitle = this.stringAdapter.fromJson(reader);
                        if (subtitle == null) {
                            throw Util.unexpectedNull("subtitle", "subtitle", reader);
                        }
                        break;
                    case 3:
                        description = this.stringAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        break;
                    case 4:
                        visible = this.booleanAdapter.fromJson(reader);
                        if (visible == null) {
                            throw Util.unexpectedNull("visible", "visible", reader);
                        }
                        break;
                    case 5:
                        // icon, brands and position accept null and are stored without a check.
                        icon = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        colorHex = this.stringAdapter.fromJson(reader);
                        if (colorHex == null) {
                            throw Util.unexpectedNull("colorHex", "hexa", reader);
                        }
                        break;
                    case 7:
                        brandsIds = this.nullableListOfAPIItemAdapter.fromJson(reader);
                        break;
                    case 8:
                        // Reading the key counts as supplying position even when its value is JSON
                        // null, so that null is passed on rather than the default.
                        position = this.nullableLongAdapter.fromJson(reader);
                        // clears the bit of the defaulted "position" parameter
                        mask &= -257;
                        break;
                    // An unknown key is skipped together with its value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            APICategory category;
            // -1 & -257 = -257, so this holds exactly when the position key appeared; if the key
            // was absent, mask is still -1 and the reflective branch runs.
            if (mask == -257) {
                // every defaulted parameter was read, so the primary constructor is used
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                if (subtitle == null) {
                    throw Util.missingProperty("subtitle", "subtitle", reader);
                }
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                }
                if (visible == null) {
                    throw Util.missingProperty("visible", "visible", reader);
                }
                // Unboxed only after the null check, so a missing visible raises missingProperty
                // rather than NullPointerException.
                boolean visibleValue = visible;
                if (colorHex == null) {
                    throw Util.missingProperty("colorHex", "hexa", reader);
                }
                category = new APICategory(id, title, subtitle, description, visibleValue, icon, colorHex, brandsIds, position);
            } else {
                // the synthetic constructor fills in defaults for the parameters whose bits are still set
                Constructor<APICategory> localConstructor = this.constructorRef;
                // The volatile field is read once into a local, so the null check and the later
                // use see the same value.
                if (localConstructor == null) {
                    // The parameter types must match APICategory's nine declared parameters
                    // followed by the int mask and the marker type; otherwise
                    // getDeclaredConstructor throws NoSuchMethodException, which rethrow passes
                    // on.
                    localConstructor = APICategory.class.getDeclaredConstructor(String.class, String.class, 
                            String.class, String.class, Boolean.TYPE, String.class, String.class, 
                            List.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                
                // Eleven slots hold the nine properties, the mask and the marker, in the
                // constructor's parameter order. The required-field checks repeat those of the
                // direct branch, so both branches report the same missing key.
                Object[] args = new Object[11];
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                args[0] = id;
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                args[1] = title;
                if (subtitle == null) {
                    throw Util.missingProperty("subtitle", "subtitle", reader);
                }
                args[2] = subtitle;
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                }
                args[3] = description;
                if (visible == null) {
                    throw Util.missingProperty("visible", "visible", reader);
                }
                args[4] = visible.booleanValue();
                args[5] = icon;
                if (colorHex == null) {
                    throw Util.missingProperty("colorHex", "hexa", reader);
                }
                args[6] = colorHex;
                args[7] = brandsIds;
                args[8] = position;
                // Always -1 here: the only bit this adapter clears is bit 8, and clearing it sends
                // parsing to the direct branch.
                args[9] = mask;
                // The marker slot takes null; the marker's type only sets this constructor's
                // signature apart.
                args[10] = null;
                // newInstance wraps any exception thrown by the constructor in
                // InvocationTargetException, which rethrow passes on as it is.
                category = localConstructor.newInstance(args);
            }
            return category;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APICategory" + ')';
    }
    
    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
}
