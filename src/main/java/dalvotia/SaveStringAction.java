/*
 * A suspending block that writes one string entry into a preferences state. invoke receives the
 * state and a continuation, copies key and value into a fresh instance bound to that state, and
 * runs its body at once. create builds the same bound instance without running it. The body turns
 * key into a string preferences key and stores the value under it.
 */
package dalvotia;

import continuations.ContinuationHandle;

import coroutinesupport.DebugInfo;
import coroutinesupport.SuspendBlock;

import functions.BinaryFunction;

import keys.CoroutineScopeHelper;

import prefstate.PreferenceEntries;
import prefstate.PreferencesState;

import results.ResultChecks;

import unit.UnitValue;

import java.util.Objects;

@DebugInfo(
    c = "tv.zenbetix.adsmanager.consent.AdsManagerDataStore$saveString$2",
    f = "AdsManagerDataStore.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveStringAction extends SuspendBlock implements BinaryFunction {
    public final String key;
    public final String value;

    @Override
    public final Object invoke(Object editor, Object action) {
        PreferencesState state = (PreferencesState)editor;
        ContinuationHandle continuation = (ContinuationHandle)action;
        // A fresh copy per call keeps each call's editor separate, so this instance can be invoked
        // for several states.
        SaveStringAction action$ = new SaveStringAction(key, value, continuation);
        action$.editor = state;
        UnitValue unit = UnitValue.INSTANCE;
        action$.invokeSuspend(unit);
        return unit;
    }

    public Object editor;

    @Override
    public final Object invokeSuspend(Object completion) {
        ResultChecks.checkResult(completion);
        PreferencesState state = (PreferencesState)editor;
        PreferenceEntries.PreferencesKey preferencesKey = CoroutineScopeHelper.stringKey(key);
        String text = value;
        // A null value is stored as an empty string, so key "a" with value null yields the entry a
        // = "", which reads the same as an explicit empty string.
        if (text == null) {
            text = "";
        }
        // editor must already have been set by invoke or create; if it was not, this throws
        // NullPointerException before anything is written.
        Objects.requireNonNull(state);
        state.putValue(preferencesKey, text);
        return UnitValue.INSTANCE;
    }

    public SaveStringAction(String key, String value, ContinuationHandle<? super SaveStringAction> continuation) {
        super(2, (ContinuationHandle)continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object editor, ContinuationHandle<?> action) {
        SaveStringAction action$ = new SaveStringAction(key, value, (ContinuationHandle)action);
        action$.editor = editor;
        return (ContinuationHandle<UnitValue>)(ContinuationHandle)action$;
    }
}
