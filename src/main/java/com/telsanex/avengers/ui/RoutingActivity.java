/*
 * Reads the launching intent's data URI, turns it into a destination intent through the injected
 * link helper, starts that intent and finishes. Schemes starting with "http" (case-sensitive,
 * since ignoreCase is false) go through buildShareIntent, and any other scheme goes through
 * buildIntent. With no URI, or a null result from the helper, the helper is reset and the main
 * screen opens instead. Either intent gets a referrer taken from the intent data, or else from the
 * activity's referrer.
 */
package com.telsanex.avengers.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.diagnostics.AppUtils;
import androidx.core.app.ActivityCompat;
import app.issue.LinkActions;
import app.routing.BaseRoutingActivity;

import com.telsanex.avengers.ui.main.MainActivityImpl;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class RoutingActivity extends BaseRoutingActivity {
    public LinkActions navigationHelper;

    /**
     * Callers never get null: when the field was never set, throwUninitialized reports the name
     * and throw null ends the path.
     */
    public final LinkActions getNavigationHelper() {
        LinkActions linkActions = this.navigationHelper;
        if (linkActions != null) {
            return linkActions;
        }
        AppUtils.throwUninitialized("navigationHelper");
        throw null;
    }

    @Override
    public final void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        Timber.d(
                "Routing : %s / %s / %s",
                new Object[] {getIntent().getExtras(), getIntent().getData(), getIntent()});
        Intent intent = null;
        Uri data = getIntent().getData();
        if (data != null) {
            String scheme = data.getScheme();
            boolean isHttp;
            if (scheme == null) {
                isHttp = false;
            } else {
                isHttp = StringsKt.startsWith(scheme, "http", false);
            }
            Intent buildShareIntent;
            LinkActions navigationHelper = getNavigationHelper();
            if (isHttp) {
                buildShareIntent = navigationHelper.buildShareIntent(this, data);
            } else {
                buildShareIntent = navigationHelper.buildIntent(this, data);
            }
            intent = buildShareIntent;
        }
        if (intent != null) {
            // Only a routed intent gets this flag; the main-screen fallback below is started
            // without it.
            intent.addFlags(67108864);
        }
        Uri data2 = getIntent().getData();
        if (data2 == null) {
            data2 = ActivityCompat.getReferrer(this);
        }
        // Cleared only after both reads above, so later reads of this activity's intent no longer
        // see the link.
        getIntent().setData(null);
        if (intent != null) {
            if (data2 != null) {
                intent.putExtra("android.intent.extra.REFERRER", data2);
            }
        } else {
            // No routable link: fall back to the main screen.
            getNavigationHelper().reset();
            intent = new Intent(this, MainActivityImpl.class);
            if (data2 != null) {
                intent.putExtra("android.intent.extra.REFERRER", data2);
            }
        }
        startActivity(intent);
        // Closing right after the hand-off keeps the routing screen from staying behind the
        // destination.
        finish();
    }
}
