/*
 * Singleton Binder that, for a tapped issue, finds the NavController owning the view and passes it
 * with the issue id to Analytics2.openIssue.
 */
package app.ui;

import android.view.View;

import app.binding.Binder;
import app.issue3.IssueData;

import app.utils.Analytics2;
import androidx.navigation.Navigation;

public final class ViewBinder implements Binder {

    public static final ViewBinder INSTANCE = new ViewBinder();

    @Override
    public void bind(final View view, final IssueData item) {
        Analytics2.openIssue(Navigation.findNavController(view), item.id);
    }

}
