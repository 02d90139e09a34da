/*
 * Callbacks the kiosk home fires on taps; title and issue taps carry the tapped view with their
 * data, while the subscribe tap carries nothing.
 */
package app.kiosk;

import android.view.View;

import app.issue3.IssueData;
import app.issue3.TitleData;

/**
 * Receives the taps of the kiosk home: a title (to its brand page), an issue (to its issue page),
 * or the subscribe cell.
 */
public interface KioskListener {
    void onTitleClicked(View view, TitleData title);

    void onIssueClicked(View view, IssueData issue);

    void onSubscribeClicked();
}
