/*
 * Callback through which a screen opens an issue, given the issue and the tapped cover view.
 */
package app.maglist;

import android.view.View;

import app.issue3.IssueData;

/**
 * A screen that can open an issue of its list; the view is the tapped cover.
 */
public interface ItemOpener {
    void openMag(IssueData mag, View view);
}
