package dalvotia;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.PreferencesKeys;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Objects;

/**
 * Suspend block that writes one string entry into the preferences being edited.
 */
@DebugMetadata(
    c = "tv.zenbetix.adsmanager.consent.AdsManagerDataStore$saveString$2",
    f = "AdsManagerDataStore.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String value;

    @Override
    public final Object invoke(Object editor, Object action) {
        MutablePreferences state = (MutablePreferences)editor;
        Continuation continuation = (Continuation)action;
        SaveStringAction action$ = new SaveStringAction(key, value, continuation);
        action$.editor = state;
        Unit unit = Unit.INSTANCE;
        action$.invokeSuspend(unit);
        return unit;
    }

    public Object editor;

    @Override
    public final Object invokeSuspend(Object completion) {
        ResultKt.throwOnFailure(completion);
        MutablePreferences state = (MutablePreferences)editor;
        Preferences.Key<String> preferencesKey = PreferencesKeys.stringKey(key);
        String text = value;
        // A null value is written as an empty string rather than removing the key.
        if (text == null) {
            text = "";
        }
        // Fails with NullPointerException when no editor was attached through invoke or create.
        Objects.requireNonNull(state);
        state.set(preferencesKey, text);
        return Unit.INSTANCE;
    }

    public SaveStringAction(String key, String value, Continuation<? super SaveStringAction> continuation) {
        super(2, (Continuation)continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object editor, Continuation<?> action) {
        SaveStringAction action$ = new SaveStringAction(key, value, (Continuation)action);
        action$.editor = editor;
        return (Continuation<Unit>)(Continuation)action$;
    }
}
