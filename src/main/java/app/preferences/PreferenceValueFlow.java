/*
 * A cold flow that maps DataStore preference snapshots to the value of one key. Collecting it
 * collects the upstream and passes each mapped value to the downstream collector with the same
 * continuations, so suspension in the downstream holds back the upstream.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each preferences snapshot of the upstream flow to the value stored under key, or to
 * defaultValue while nothing is stored there.
 */
public final class PreferenceValueFlow implements Flow<Object> {
    public final Flow<Preferences> upstream;
    public final Preferences.Key<?> key;
    public final Object defaultValue;

    public PreferenceValueFlow(Flow<Preferences> upstream, Preferences.Key<?> key, Object defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Each collect starts a new upstream collection; the anonymous collector captures the
        // downstream collector and the key.
        return upstream.collect(new FlowCollector<Preferences>() {
            @Override
            public Object emit(Preferences preferences, Continuation<? super kotlin.Unit> emitContinuation) {
                Object value = preferences.get(key);
                // A missing key and a stored null are treated alike. For example, with nothing
                // under key and defaultValue false, every snapshot emits false, even when the
                // value did not change.
                return collector.emit(value != null ? value : defaultValue, emitContinuation);
            }
        }, continuation);
    }
}
