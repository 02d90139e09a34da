/*
 * Runs member injection for the news detail screen the first time its activity gets a context.
 */
package app.newsdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telsanex.avengers.news.detail.NewsDetailActivity;

/**
 * Injects the activity once, as soon as its context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context $receiver) {
        InjectableActivity $receiver2 = this.activity;
        // The injected flag makes repeated callbacks a no-op, so injection happens at most once
        // per activity.
        if ($receiver2.injected) return;
        // The flag is set before injecting; the casts that follow need the component to be a
        // NewsDetailInjector and the activity a NewsDetailActivity.
        $receiver2.injected = true;
        ((NewsDetailInjector) $receiver2.generatedComponent()).inject((NewsDetailActivity) $receiver2);
    }

}
