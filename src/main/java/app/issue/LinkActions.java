/*
 * Contract for turning a Uri into view or share Intents and for opening, binding and resetting
 * link views tied to a magazine or its title data.
 */
package app.issue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.issue3.Identifiable;
import app.issue3.TitleData;

public interface LinkActions {
    Intent buildIntent(Context context, Uri uri);

    Intent buildShareIntent(Context context, Uri uri);

    void openLink(Activity activity, View view,
                  Identifiable magazine);

    void bindView(View view,
                  TitleData titleData);

    void reset();
}
