/*
 * Injects the activity's Hilt dependencies on the first context-available callback.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telsanex.avengers.ui.main.MainActivityImpl;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public HiltInjectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes later callbacks no-ops. The casts require the component to implement
        // ActivityInjector and the activity to be a MainActivityImpl; otherwise a
        // ClassCastException is thrown.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent())
                    .inject((MainActivityImpl) activity);
        }
    }
}
