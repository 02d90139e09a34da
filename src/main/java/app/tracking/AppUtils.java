/*
 * Static helpers for a tracking and app layer: recursive deletion of a directory's contents,
 * navigation option building, reading a timestamp from a fixed-layout packet, sending validated
 * tracking events, resource lookup, precondition checks and small string and lookup utilities. The
 * shared INSTANCE also works as a GraphQL response adapter that only writes SortInput values and
 * rejects reads. The static helpers keep no shared state between calls, so they can be called in
 * any order.
 */
package app.tracking;

import analytics.EventHandler;
import analytics.NavHelper;
import analytics.TrackTask;
import analytics.Tracker;
import analytics.TrackingEvent;
import analytics.Validator;

import app.diagnostics.ParameterChecks;
import app.graphql.type.SortField;
import app.graphql.type.SortInput;
import app.utils.PackageNames;
import app.utils.ResponseHelper;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.TextUtils;

import common.Pair;

import errors.ThrowableUtils;

import filesystem.FileSystem;
import filesystem.Path;

import functions.UnaryFunction;

import graphql.adapters.TypeAdapters;
import graphql.request.Adapters;
import graphql.request.CustomScalarAdapters;
import graphql.request.ResponseAdapter;
import graphql.request.SortOrders;

import json.JsonReader2;
import json.JsonWriter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import logging.Logger;

import navigation.NavOptions;
import navigation.NavOptionsBuilder;

import parsing.ByteReader;

public final class AppUtils implements ResponseAdapter {

    public static ThrowableUtils logger;
    public static final AppUtils INSTANCE = new AppUtils();
    public static final ResponseHelper helper = new ResponseHelper();

    /**
     * Deletes everything under path but not path itself; each subdirectory is emptied by recursion
     * before its own delete. A path that cannot be listed because it is missing counts as already
     * empty. A failing child does not stop the loop: the other children are still tried, and only
     * the first IOException is thrown at the end.
     */
    public static final void deleteRecursively(FileSystem fileSystem, Path path) throws IOException {
        List<Path> children;
        try {
            children = fileSystem.list(path);
        } catch (FileNotFoundException e) {
            return;
        }
        IOException exception = null;
        for (Path child : children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    AppUtils.deleteRecursively(fileSystem, child);
                }
                fileSystem.delete(child);
            } catch (IOException e2) {
                if (exception == null) exception = e2;
            }
        }
        if (exception != null) throw exception;
    }

    /**
     * Runs the caller's lambda on a fresh NavOptionsBuilder, then copies its settings into the
     * wrapped NavOptions.Builder. restoreState is always reset to false. A non-null route takes
     * precedence over popUpToId: it sets the route target, clears the id to -1 and turns off save
     * state. Otherwise the id and inclusive flag go through setPopUpTo.
     */
    public static final NavOptions buildConfig(UnaryFunction optionsBuilder) {
        ParameterChecks.checkParameterNotNull(optionsBuilder, "optionsBuilder");
        NavOptionsBuilder builder = new NavOptionsBuilder();
        optionsBuilder.invoke(builder);

        NavOptions.Builder navOptionsBuilder = builder.builder;
        navOptionsBuilder.launchSingleTop = builder.launchSingleTop;

        // popUp
        String str;

        navOptionsBuilder.restoreState = false;
        if (builder.route != null) {
            str = builder.route;
            navOptionsBuilder.popUpToRoute = str;
            navOptionsBuilder.popUpToId = -1;
            navOptionsBuilder.popUpToSaveState = false;
            navOptionsBuilder.popUpToInclusive = builder.popUpToInclusive;

        } else {
            navOptionsBuilder.setPopUpTo(builder.popUpToId, builder.popUpToInclusive);
        }

        return navOptionsBuilder.build();
    }

    /**
     * Every rejected case returns -9223372036854775807L (Long.MIN_VALUE + 1) as a no-value
     * sentinel. The reader is first moved to packetStartPosition, and at least 5 bytes must remain
     * after that.
     */
    public static long readPcrTimestamp(ByteReader reader, int packetStartPosition, int pid) {
        reader.setPosition(packetStartPosition);
        if (reader.limit - reader.position >= 5) {
            int tsHeader = reader.readInt();
            // Rejects the packet when bit 23 of the big-endian header int is set.
            if ((8388608 & tsHeader) != 0) {
                return -9223372036854775807L;
            } else if (((2096896 & tsHeader) >> 8) != pid) {
                return -9223372036854775807L;
            } else if (((tsHeader & 32) != 0 ? 1 : 0) == 0) {
                return -9223372036854775807L;
            } else if (reader.readUnsignedByte() >= 7 && reader.limit - reader.position >= 7 && ((reader.readUnsignedByte() & 16) == 16 ? 1 : 0) != 0) {
                byte[] pcrTimestampBuffer = new byte[6];
                reader.readBytes(pcrTimestampBuffer, 0, pcrTimestampBuffer.length);
                // Builds a 33-bit value from the first four bytes plus the top bit of the fifth.
                // For example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
                return ((long) (pcrTimestampBuffer[0] & 255) << 25) | ((long) (pcrTimestampBuffer[1] & 255) << 17) | ((long) (pcrTimestampBuffer[2] & 255) << 9) | ((long) (pcrTimestampBuffer[3] & 255) << 1) | ((long) (pcrTimestampBuffer[4] & 255) >> 7);
            } else {
                return -9223372036854775807L;
            }
        } else {
            return -9223372036854775807L;
        }
    }

    /**
     * Returns without doing anything for a null or empty name. Each extra must hold String first
     * and second values, or the casts throw.
     */
    public static void trackAdjustEvent2(String eventName, Pair... extras) {
        if (!TextUtils.isEmpty(eventName)) {
            Logger.INSTANCE.log(androidx.activity.result.d_2.a("trackAdjustEvent() called with: eventName = ", eventName, ", extras = ")
                    .append(extras).toString());
            TrackingEvent event = new TrackingEvent(eventName);
            for (int i2 = 0; i2 < extras.length; i2++) {
                Pair param = extras[i2];
                String val = (String) param.first;
                String val2 = (String) param.second;
                // Pairs whose key or value fails validation are dropped without any message. The
                // map is created only when the first valid pair arrives and keeps insertion order.
                if (Validator.isValid(val, "key") && Validator.isValid(val2, "value")) {
                    if (event.properties == null) {
                        event.properties = new LinkedHashMap();
                    }
                    // A repeated key keeps the later value and logs a warning.
                    if (event.properties.put(val, val2) != null) {
                        TrackingEvent.payload.warn("Key %s was overwritten", val);
                    }
                }
            }
            Tracker tracker = NavHelper.getInstance();
            // The event is sent only when the tracker reports itself ready. It is handed to the
            // handler's executor, so sending happens off the calling thread.
            if (tracker.checkReady("trackEvent", false)) {
                EventHandler handler = tracker.handler;
                handler.executor.submit(new TrackTask(handler, event));
            }
        }
    }

    /**
     * A null or empty packageName falls back to the context's own package. The method returns null
     * both when the resource id is 0, meaning not found, and when reading the string fails.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", (TextUtils.isEmpty(packageName)) ? PackageNames.getPackageName(context) : packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        ParameterChecks.checkParameterNotNull(reader, "reader");
        ParameterChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        SortInput sortInput = (SortInput) obj;
        ParameterChecks.checkParameterNotNull(writer, "writer");
        ParameterChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ParameterChecks.checkParameterNotNull(sortInput, "value");
        writer.name("field");
        SortField sortField = sortInput.field;
        ParameterChecks.checkParameterNotNull(sortField, "value");
        writer.value(sortField.rawValue);
        if (sortInput.order instanceof SortOrders.SortSpec) {
            writer.name("order");
            Adapters.optional(Adapters.adapterFor(TypeAdapters.sortOrderAdapter)).write(writer, customScalarAdapters, (SortOrders.SortSpec) sortInput.order);
        }
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void checkArgument(boolean expression, Object errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessageArgs));
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static int checkNonNegative(int i) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException();
    }

    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * Returns the same object, so the call can wrap an expression inline.
     */
    public static Object checkNotNull(Object obj, Object errorMessageArgs) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(errorMessageArgs));
    }

    public static void checkState(boolean expression, String str) {
        if (!expression) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * If the plain column name is not found, retries with the name wrapped in backticks; throws if
     * that lookup also fails.
     */
    public static int getColumnIndexSafe(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * first must be the same length as second or exactly one character longer, otherwise the
     * method throws. Characters alternate starting with first: for example, "ace" and "bd" give
     * "abcde".
     */
    public static String interleave(String first, final String second) {

        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        final StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Maps 0 to 1, 1 to 2 and 2 to 3. Any other n, such as 5, falls through the loop and returns
     * 1.
     */
    public static int lookupValue(int n) {
        int[] intArray = {1, 2, 3};

        for (int i = 0; i < 3; i++) {

            int property2 = intArray[i];
            int property = property2 - 1;

            if (property2 == 0) {
                throw null;
            }

            if (property == n) {
                return property2;
            }

        }
        return 1;
    }

    /**
     * Returns the value paired with the first matching key, where a null key matches a null entry.
     * Only indices below the shorter array's length are searched; with no match, the result is
     * null.
     */
    public static String lookupMapped(String key, String[] keys, String[] values) {

        final int length = Math.min(keys.length, values.length);

        for (int i = 0; i < length; i++) {

            String otherKey = keys[i];

            if ((key == null && otherKey == null)
                    || (key != null && key.equals(otherKey))) {
                return values[i];
            }

        }

        return null;
    }


}
