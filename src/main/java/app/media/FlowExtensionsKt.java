package app.media;

import androidx.lifecycle.LiveData;

import app.diagnostics.AppUtils;
import coroutines.EmptyContext;
import coroutines.internal.Symbol;
import flow.Flow2;

public final class FlowExtensionsKt {
    public static final Symbol closedState;

    static {
        closedState = new Symbol("CLOSED");
    }

    public static LiveData asLiveData(Flow2 flow) {
        EmptyContext context = EmptyContext.instance;
        // A null flow fails here, reported under the parameter name "<this>".
        AppUtils.checkParameterNotNull(flow, "<this>");
        androidx.lifecycle.n_2 block = new androidx.lifecycle.n_2(flow, null);
        return new androidx.lifecycle.h_2<>(context, 5000L, block);
    }
}
