/*
 * A single-method callback, so it can be given as a lambda.
 */
package magazines;

import android.view.View;

import app.issue3.IssueData;

/**
 * Receives the tap on an issue cell (rk.MagazineViewHolder): the tapped view and its issue.
 */
public interface IssueClickListener {
    void onIssueClick(View view, IssueData issue);
}
