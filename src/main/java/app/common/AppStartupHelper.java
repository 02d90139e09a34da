/*
 * Startup component that can be switched on or off per Context, initialized directly, or prepared
 * through a Kotlin continuation.
 */
package app.common;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AppStartupHelper {
    void initialize();

    boolean isEnabled(Context context);

    Object prepareAsync(Application application, Continuation<? super Unit> continuation);

    void setEnabled(Context context, boolean enabled);
}
