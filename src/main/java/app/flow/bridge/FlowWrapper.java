package app.flow.bridge;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class FlowWrapper {
    /**
     * Each call builds a new ListAdapter around the adapter before wrapping it in a NullableAdapter.
     */
    public static NullableAdapter wrapFlow(ObjectAdapter adapter) {
        return new NullableAdapter<>(new ListAdapter<>(adapter));
    }
}
