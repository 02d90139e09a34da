/*
 * Injects the owning class through its component once its context becomes available. The injected
 * flag stops a second callback from binding again. The cast requires the instance to be a
 * ReaderActivity.
 */
package app.reader;

import android.content.Context;

import com.telsanex.bliss.ui.reader.ReaderActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextInjectListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (injectableActivity.injected) {
            return;
        }
        // Set before binding, so a repeated callback returns at the check above.
        injectableActivity.injected = true;
        ((ReaderInjector) injectableActivity.generatedComponent()).bindActivity((ReaderActivity) injectableActivity);
    }
}
