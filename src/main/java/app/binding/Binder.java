/*
 * A single callback that receives the tapped view and its issue data.
 */
package app.binding;

import android.view.View;

import app.issue3.IssueData;

/**
 * What a tap on an issue cell does with the issue it shows (app.ui.ViewBinder opens its page).
 */
public interface Binder {
    void bind(View view, IssueData item);
}
