/*
 * Callbacks that a cell adapter invokes on taps, each with the view to animate from and the tapped
 * data.
 */
package app.issues;

import android.view.View;

import app.issue3.IssueData;
import app.issue3.TitleData;

/**
 * Receives the taps of an IssueAdapter: an issue cover, or the action of a title.
 */
public interface AdapterListener {
    void onItemClick(View view, IssueData issue);

    void onItemAction(View view, TitleData title);
}
