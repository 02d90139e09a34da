package app.flow.bridge;

import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FlowHelper {
    public static CompiledFragment buildRequest(List query, String key, String mediaTypeStr, List varargs, EmptyList args, List arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, key);
        return new CompiledFragment(mediaTypeStr, varargs, args, arg);
    }

    public static Object collectWith(ObjectAdapter adapter, JsonReader reader, CustomScalarAdapters adapters) {
        // Each call builds a new nullable list adapter around the adapter, then returns whatever fromJson yields for reader
        // and adapters.
        return new NullableAdapter<>(new ListAdapter<>(adapter)).fromJson(reader, adapters);
    }
}
