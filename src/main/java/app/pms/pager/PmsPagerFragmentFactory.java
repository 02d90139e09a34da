/*
 * Pager adapter whose pages are PmsPagerFragment instances. newFragment builds a new fragment for
 * each request and passes id, name and date as fragment arguments through
 * IssueListFragment.FACTORY. The fragment therefore carries everything it needs in its argument
 * Bundle rather than in constructor parameters.
 */
package app.pms.pager;

import androidx.fragment.app.Fragment;

import app.diagnostics.AppUtils;
import app.issues.IssuePagerAdapter;
import app.issues.IssueListFragment;

public final class PmsPagerFragmentFactory extends IssuePagerAdapter {
    public PmsPagerFragmentFactory(Fragment fragment, String id, String name) {
        super(fragment, id, name);
        AppUtils.checkParameterNotNull(fragment, "fragment");
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(name, "name");
    }

    @Override
    public final Fragment newFragment(String id, String name, String date) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(date, "date");
        PmsPagerFragment.Companion companion = PmsPagerFragment.companion;
        Fragment fragment = new PmsPagerFragment();
        fragment.setArguments(IssueListFragment.FACTORY.newArguments(id, name, date));
        return fragment;
    }
}
