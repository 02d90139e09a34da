/*
 * Holds a shared CLOSED symbol and converts a Flow into LiveData.
 */
package app.media;


import androidx.lifecycle.LiveData;

import app.diagnostics.AppUtils;
import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.Symbol;

public final class FlowExtensionsKt {
    public static final Symbol closedState;

    static {
        closedState = new Symbol("CLOSED");
    }

    public static LiveData asLiveData(Flow flow) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        AppUtils.checkParameterNotNull(flow, "<this>");
        // Collection runs in an empty coroutine context and keeps going for 5000 ms after the
        // LiveData loses its last active observer before it is cancelled, so brief gaps do not
        // restart the flow.
        return FlowLiveDataConversions.asLiveData(flow, context, 5000L);
    }
}
