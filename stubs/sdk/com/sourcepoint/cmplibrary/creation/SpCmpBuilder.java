// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the builder of the
// consent library (com.sourcepoint.cmplibrary.creation.SpCmpBuilder). The library it builds never
// reaches a server: there is no consent message to show, so each request is answered on the main
// thread with the consents as they stand (none), through onConsentReady and onSpFinished.
package com.sourcepoint.cmplibrary.creation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.PMTab;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

public final class SpCmpBuilder {
    private Activity activity;
    private SpClient spClient;
    private SpConfig spConfig;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSpClient(SpClient spClient) {
        this.spClient = spClient;
    }

    public void setSpConfig(SpConfig spConfig) {
        this.spConfig = spConfig;
    }

    public SpConsentLib build() {
        if (activity == null || spClient == null || spConfig == null) {
            throw new IllegalStateException("activity, spClient and spConfig must be set");
        }
        // spConfig is only checked for null here and then dropped, whereas the SDK reads its
        // account and campaigns to load the messages.
        return new LocalConsentLib(activity, spClient);
    }

    private static final class LocalConsentLib implements SpConsentLib {
        private final Activity activity;
        private final SpClient client;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean disposed;

        LocalConsentLib(Activity activity, SpClient client) {
            this.activity = activity;
            this.client = client;
        }

        private void answer() {
            mainHandler.post(() -> {
                if (disposed) {
                    return;
                }
                SPConsents consents = new SPConsents(null);
                client.onConsentReady(consents);
                client.onSpFinished(consents);
            });
        }

        @Override
        public void loadMessage() {
            answer();
        }

        @Override
        public void loadPrivacyManager(String pmId, PMTab pmTab, CampaignType campaignType) {
            // The arguments are ignored in this stub: no privacy manager is shown, and the answer
            // is the same as for loadMessage, whereas the SDK opens the privacy manager.
            answer();
        }

        @Override
        public void showView(View view) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (view.getParent() == null && content != null) {
                content.addView(view);
            }
        }

        @Override
        public void removeView(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
