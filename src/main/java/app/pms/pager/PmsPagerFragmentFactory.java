package app.pms.pager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.issues.IssuePagerAdapter;
import app.issues.IssueListFragment;

/**
 * Pager adapter that creates one PmsPagerFragment per page.
 */
public final class PmsPagerFragmentFactory extends IssuePagerAdapter {
    public PmsPagerFragmentFactory(Fragment fragment, String id, String name) {
        super(fragment, id, name);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final Fragment newFragment(String id, String name, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        PmsPagerFragment.Companion companion = PmsPagerFragment.companion;
        Fragment fragment = new PmsPagerFragment();
        fragment.setArguments(IssueListFragment.FACTORY.createArguments(id, name, date));
        return fragment;
    }
}
