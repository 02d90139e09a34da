package ui.splash;

import android.content.Context;

import com.telsanex.avengers.ui.splash.SplashActivity;

public final class SplashActivityCallback implements d.b_2 {
    public final HiltActivityBase activity;

    public SplashActivityCallback(final HiltActivityBase activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called when the activity's context becomes available; the flag keeps injection to the first
     * call.
     */
    @Override
    public final void a(final Context context) {
        final HiltActivityBase $this$_init_u24lambda_u2d0 = this.activity;
        if (!$this$_init_u24lambda_u2d0.injected) {
            $this$_init_u24lambda_u2d0.injected = true;
            ((SplashActivityInjector) $this$_init_u24lambda_u2d0.x()).inject((SplashActivity) $this$_init_u24lambda_u2d0);
        }
    }
}
