/*
 * Helpers around GraphQL responses, script calls and logging. parseResponse reads one top-level
 * JSON object into an OperationRequest. It collects "data", "errors" and "extensions" and skips
 * every other key. It always closes the reader and rethrows any failure unchanged. The other
 * methods are independent: status-to-result mapping, directive checks, script function dispatch,
 * event forwarding, byte escaping and string prefixing.
 */
package app.tracking;

import api.ApiExceptionMarker;
import api.ApiResult;

import app.diagnostics.ParameterChecks;
import app.utils.JsonErrors;

import collections.EmptyMaps;

import com.batch.android.Batch;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gtm.zzfa;

import dependencygraph.DependencyGraph;

import errors.ThrowableUtils;

import graphql.request.Adapters;
import graphql.request.CustomScalarAdapters;
import graphql.request.Directive;
import graphql.request.Field;
import graphql.request.Operation;
import graphql.request.OperationRequest;
import graphql.request.RequestBundle;
import graphql.request.ResponseFields;
import graphql.request.ResponseState;

import json.JsonReader2;
import json.JsonValues;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import logging.Logger;

import logs.LogSink;

import parcel.ParcelHelper;

import script.Arguments;
import script.ByteSequence;
import script.FunctionCall;
import script.JsFunction;
import script.JsValue;
import script.Scope;

public final class ResponseUtils {
    public static ApiResult toResult(Status status) {
        // Returns an ApiExceptionMarker when the status's d field is non-null, and a plain
        // ApiResult otherwise.
        return status.d != null ? new ApiExceptionMarker(status) : new ApiResult(status);
    }

    public static final OperationRequest parseResponse(final Operation operation, final JsonReader2 reader, final CustomScalarAdapters customScalarAdapters) {
        ParameterChecks.checkParameterNotNull(operation, "<this>");
        ParameterChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // The adapters used for "data" are a copy of the caller's map, paired with a new bundle
        // that carries this operation's fields. The caller's CustomScalarAdapters is left
        // unchanged.
        ResponseFields.Builder fieldsBuilder = ParcelHelper.readFields(operation, customScalarAdapters);
        Map addedAdapters = new LinkedHashMap();
        addedAdapters.putAll(customScalarAdapters.adapters);
        RequestBundle bundle2 = customScalarAdapters.bundle;
        RequestBundle bundle = new RequestBundle(fieldsBuilder, bundle2.selections, null);
        final CustomScalarAdapters extendedAdapters = new CustomScalarAdapters(addedAdapters, bundle);
        OperationRequest<Object> opReq = null;
        List errors = null;
        Operation.Data data = null;
        Map<Object, Object> extensions = null;
        Throwable th = null;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Dispatches on the hash first and then confirms with equals. A key whose hash
                // matches but whose text differs is skipped just like an unknown key.
                switch (name.hashCode()) {
                    case -1809421292:
                        if (name.equals("extensions")) {
                            Object extensionsValue = JsonValues.readValue(reader);
                            // An "extensions" value that is not a JSON object is treated as absent
                            // and later becomes an empty map.
                            if (extensionsValue instanceof Map) {
                                extensions = (Map<Object, Object>) extensionsValue;
                                break;
                            } else {
                                extensions = null;
                                break;
                            }
                        } else {
                            reader.skipValue();
                            break;
                        }
                    case -1294635157:
                        if (name.equals("errors")) {
                            errors = JsonErrors.parse(reader);
                            break;
                        } else {
                            reader.skipValue();
                            break;
                        }
                    case 3076010:
                        if (name.equals("data")) {
                            // data stays null when the response has no "data" key.
                            data = (Operation.Data) Adapters.adapterFor(operation.type()).read(reader, extendedAdapters);
                            break;
                        } else {
                            reader.skipValue();
                            break;
                        }
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Each parsed response gets a new random UUID, so parsing the same JSON twice yields
            // different ids.
            UUID randomUUID = UUID.randomUUID();
            ParameterChecks.checkNotNullNamed(randomUUID, "randomUUID()");

            if (extensions == null) {
                extensions = EmptyMaps.EMPTY;
            }
            opReq = new OperationRequest<>(randomUUID, operation, data, errors, extensions, ResponseState.DEFAULT, false, null);

        } catch (Throwable th6) {
            th = th6;
        }
        // The reader is closed whether or not parsing succeeded. A close failure is attached as
        // suppressed to an earlier parse error; if parsing succeeded, the close failure becomes
        // the thrown error itself.
        try {
            reader.close();
        } catch (Throwable th7) {
            if (th == null) {
                th = th7;
            } else {
                ThrowableUtils.addSuppressed(th, th7);
            }
        }
        if (th != null) {
            throw sneakyThrow(th);
        }
        ParameterChecks.checkNotNull(opReq);
        return opReq;
    }

    /**
     * Returns false only if every directive looks up a value of Boolean.TRUE; the first lookup
     * that is false, null or not a Boolean makes it return true. A field with no directives
     * returns false.
     */
    public static final boolean shouldSkip(Field field, Map variableValues) {
        Boolean bool;
        ParameterChecks.checkParameterNotNull(field, "<this>");
        ParameterChecks.checkParameterNotNull(variableValues, "variableValues");
        Iterator<Directive> it = field.directives.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
            Directive directive = it.next();
            Objects.requireNonNull(directive);
            Object obj = variableValues.get(null);
            if (obj instanceof Boolean) {
                bool = (Boolean) obj;
            } else {
                bool = null;
            }
        } while (bool != null ? bool : false);
        return true;
    }

    /**
     * jsValue must be a FunctionCall, or the cast throws ClassCastException. The scope is checked
     * first, so a scope entry named hasOwnProperty hides the built-in. The built-in evaluates its
     * single argument, converts it to a string and reports whether the scope has that name.
     */
    public static JsValue invokeFunction(Scope scope, JsValue jsValue, DependencyGraph dependencyGraph, List<JsValue> params) {
        FunctionCall call = (FunctionCall) jsValue;
        if (scope.has(call.name)) {
            JsValue jsFunction = scope.get(call.name);
            if (jsFunction instanceof JsFunction) {
                return ((JsFunction) jsFunction).call(dependencyGraph, params);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", call.name));
        } else if ("hasOwnProperty".equals(call.name)) {
            Arguments.checkCount("hasOwnProperty", 1, params);
            return scope.has(dependencyGraph.evaluate(params.get(0)).asString()) ? JsValue.TRUE : JsValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", call.name));
        }
    }

    public static final void logError(LogSink logSink, String message, Throwable th) {
        // The sink is written only when its level is at most 6.
        if (logSink.getLevel() <= 6) {
            logSink.log();
        }
    }


    public static void trackBatchEvent2(String eventName, String eventLabel) {
        Logger.INSTANCE.log("trackBatchEvent() called with: eventName = " + eventName + ", eventLabel = " + eventLabel);
        Batch.User.trackEvent(eventName, eventLabel);
    }

    /**
     * Produces C-style escapes: quote, apostrophe and backslash get a backslash, and the control
     * codes 7 to 13 get letter escapes.
     */
    public static String escapeBytes(ByteSequence byteString) {
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            int b = byteString.byteAt(i);
            if (b == 34) {
                builder.append("\\\"");
            } else if (b == 39) {
                builder.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        builder.append("\\a");
                        continue;
                    case 8:
                        builder.append("\\b");
                        continue;
                    case 9:
                        builder.append("\\t");
                        continue;
                    case 10:
                        builder.append("\\n");
                        continue;
                    case 11:
                        builder.append("\\v");
                        continue;
                    case 12:
                        builder.append("\\f");
                        continue;
                    case 13:
                        builder.append("\\r");
                        continue;
                    default:
                        // Any other byte outside printable ASCII (32 to 126) becomes a three-digit
                        // octal escape. For example, 200 becomes "\310", because 200 >>> 6 = 3,
                        // (200 >>> 3) & 7 = 1 and 200 & 7 = 0.
                        if (b < 32 || b > 126) {
                            builder.append('\\');
                            builder.append((char) (((b >>> 6) & 3) + 48));
                            builder.append((char) (((b >>> 3) & 7) + 48));
                            b = (b & 7) + 48;
                        }
                        builder.append((char) b);
                        continue;
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    public static boolean isNotContinuationByte(byte b) {
        // Signed bytes from -128 to -65 are 0x80 to 0xBF unsigned, the UTF-8 continuation range
        // 10xxxxxx. Every other byte returns true.
        return b > -65;
    }

    public static String prefixWithIndex(String outerClassName, int index) {
        // An index of zero or below is reported through zzfa.zzb and yields an empty string. The
        // 11 extra capacity covers the longest decimal form of an int.
        if (index <= 0) {
            zzfa.zzb("index out of range for prefix", outerClassName);
            return "";
        }
        StringBuilder sb = new StringBuilder(outerClassName.length() + 11);
        sb.append(outerClassName);
        sb.append(index);
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
