/*
 * Context-available listener that injects a SplashActivity once, using the flag on
 * HiltActivityBase to skip later calls.
 */
package ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telsanex.avengers.ui.splash.SplashActivity;

public final class SplashActivityCallback implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public SplashActivityCallback(final HiltActivityBase activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltActivityBase $this$_init_u24lambda_u2d0 = this.activity;
        // The flag is set before injecting; the casts require the activity to be a SplashActivity
        // and the component to implement SplashActivityInjector.
        if (!$this$_init_u24lambda_u2d0.injected) {
            $this$_init_u24lambda_u2d0.injected = true;
            ((SplashActivityInjector) $this$_init_u24lambda_u2d0.generatedComponent()).inject((SplashActivity) $this$_init_u24lambda_u2d0);
        }
    }
}
