/*
 * Shows one page of issues in a grid. onCreate copies the id, name and date arguments into fields,
 * and createBinding inflates the layout and looks up its views. onViewCreated installs the grid
 * layout manager, an IssueAdapter and a visible progress bar; setIssues later feeds the adapter,
 * hides the progress bar and writes the count. Adapter clicks go through adapterListener to the
 * navigator, which must be assigned before any click arrives. Factory builds the argument bundle
 * that onCreate reads back.
 */
package app.issues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.content.IssueListBinding;
import app.issue.LinkActions;
import app.issue3.IssueData;
import app.issue3.TitleData;

import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager;
import com.telsanex.capital.R;

import extensions.ViewExtensionsKt;

import java.util.List;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;


import androidx.viewbinding.ViewBindings;

public abstract class IssueListFragment extends BaseFragment {
    /**
     * Shared builder for argument bundles; it holds no state.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Filled from the arguments in onCreate, with a missing value stored as an empty string.
     */
    public String id;
    public String name;
    /**
     * Holds the value stored under the "date" key; there is no separate year argument.
     */
    public String year;
    /**
     * Not assigned in this class; it must be set before an item click or action, otherwise the
     * listener throws an uninitialized-property exception.
     */
    public LinkActions navigator;
    /**
     * Routes item clicks to navigator.openLink with the host activity, and item actions to
     * navigator.bindView with the fragment's root frame.
     */
    public final AdapterListener adapterListener = new AdapterListener() {
        @Override
        public final void onItemClick(View v, IssueData issue) {
            LinkActions navigationHelper = IssueListFragment.this.navigator;
            if (navigationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                // Never reached, because the call above always throws; the throw only marks to the
                // compiler that this branch ends.
                throw null;
            }
            FragmentActivity requireActivity = IssueListFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            navigationHelper.openLink(requireActivity, v, issue);
        }

        @Override
        public final void onItemAction(View view, TitleData issue) {
            Intrinsics.checkNotNullParameter(view, "view");
            LinkActions navigationHelper = IssueListFragment.this.navigator;
            if (navigationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
                throw null;
            }
            // Relies on the binding existing, so actions must arrive while the view is alive.
            IssueListBinding issueListBinding = (IssueListBinding) IssueListFragment.this.binding;
            FrameLayout root = issueListBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            navigationHelper.bindView(root, issue);
        }
    };

    public static final class Factory {
        /**
         * id and name must be non-null, while date may be null; onCreate turns any absent or null
         * value into an empty string.
         */
        public final Bundle newArguments(String id, String name, String date) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Bundle bundle = new Bundle(4);
            bundle.putString("id", id);
            bundle.putString("name", name);
            bundle.putString("date", date);
            return bundle;
        }
    }

    /**
     * Throws only if called before onCreate, since onCreate always assigns a non-null year.
     */
    public final String getYear() {
        String str = this.year;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("year");
        throw null;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the parent only supplies layout params and the root comes back
        // unattached.
        View inflate = layoutInflater.inflate(R.layout.fragment_all, viewGroup, false);
        // i always holds the id currently being checked, so the error message names the view that
        // was not found.
        int i = R.id.container;
        // Each required view is looked up in turn; the first missing one breaks the chain and
        // falls through to the exception below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (linearLayout != null) {
            i = R.id.progress_all_frag;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_all_frag);
            if (progressBar != null) {
                i = R.id.rv_all;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_all);
                if (recyclerView != null) {
                    i = R.id.tv_count_all;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count_all);
                    if (textView != null) {
                        i = R.id.tv_empty_all;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty_all);
                        if (appCompatTextView != null) {
                            return new IssueListBinding((FrameLayout) inflate, linearLayout, progressBar, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // For example, if rv_all is absent, i holds R.id.rv_all and the message ends with that
        // view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getIdArgument() {
        String str = this.id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }

    /**
     * Expects onViewCreated to have installed the adapter; if it is missing or not an
     * IssueAdapter, the list is dropped but the progress bar and count still update.
     */
    public final void setIssues(List<IssueData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = ((IssueListBinding) this.binding).rvAll.getAdapter();
        if (!(adapter instanceof IssueAdapter)) {
            adapter = null;
        }
        ListAdapter listAdapter = (ListAdapter) adapter;
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        ProgressBar progressBar = ((IssueListBinding) this.binding).progressAllFrag;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressAllFrag");
        ViewExtensionsKt.hide(progressBar);
        // The container is only ever shown here, never hidden, so an empty list leaves it in
        // whatever state it already had.
        if (!list.isEmpty()) {
            LinearLayout linearLayout = ((IssueListBinding) this.binding).container;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
            ViewExtensionsKt.show(linearLayout);
        }
        TextView textView = ((IssueListBinding) this.binding).tvCountAll;
        Number valueOf = Integer.valueOf(list.size());
        // Worked case: 3 issues pick the plural form of count_issues_alt with 3 as its argument,
        // while 0 issues skip the plural lookup and use count_issues_alt_zero.
        boolean nonZero = valueOf.intValue() != 0;
        String string;
        if (nonZero) {
            int count = valueOf.intValue();
            string = getResources().getQuantityString(R.plurals.count_issues_alt, count, Integer.valueOf(count));
            // Falls back to the zero text if the plural lookup returns null.
            if (string == null) {
                string = getResources().getString(R.string.count_issues_alt_zero);
            }
        } else {
            string = getResources().getString(R.string.count_issues_alt_zero);
        }
        textView.setText(string);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String idArg;
        super.onCreate(bundle);
        // Each argument is read separately; a missing bundle or key stores an empty string rather
        // than null, so the getters never throw after onCreate.
        Bundle arguments = getArguments();
        String nameArg = null;
        if (arguments != null) {
            idArg = arguments.getString("id");
        } else {
            idArg = null;
        }
        if (idArg == null) {
            idArg = "";
        }
        this.id = idArg;
        Bundle dateArguments = getArguments();
        String dateArg;
        if (dateArguments != null) {
            dateArg = dateArguments.getString("date");
        } else {
            dateArg = null;
        }
        if (dateArg == null) {
            dateArg = "";
        }
        this.year = dateArg;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            nameArg = arguments2.getString("name");
        }
        if (nameArg == null) {
            nameArg = "";
        }
        this.name = nameArg;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = ((IssueListBinding) this.binding).rvAll;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAll");
        recyclerView.setLayoutManager(new AutoAdjustGridLayoutManager(getContext()));
        recyclerView.setAdapter(new IssueAdapter(this.adapterListener));
        ProgressBar progressBar = ((IssueListBinding) this.binding).progressAllFrag;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressAllFrag");
        ViewExtensionsKt.show(progressBar);
    }
}
