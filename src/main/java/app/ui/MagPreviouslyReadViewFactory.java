package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.Binder;
import app.issues.IssueAdapter;
import app.decor.EdgeSpacingDecoration;
import app.login.StateObserver;
import app.decor.SpacingItemDecoration;

import com.google.android.material.textview.MaterialTextView;
import com.telsanex.avengers.kiosk.ui.userlist.UserListViewModel;
import com.telsanex.capital.R;
import com.telsanex.recyclerviewtoolbox.RecyclerEmptyView;

import androidx.lifecycle.viewmodel.CreationExtras;

import view.factory.ViewFactory;

import androidx.viewbinding.ViewBindings;

/**
 * Builds the "previously read" cell. Taps on issues in its list reach ViewBinder through
 * BinderListener, and the list's adapter is fed by a StateObserver watching the owner's
 * UserListViewModel. The layout's required children are checked before use, and any missing one
 * aborts with an exception naming it. Once all are present, the list gets spacing decorations, the
 * adapter, and an empty-state container.
 */
public final class MagPreviouslyReadViewFactory implements ViewFactory {
    @Override
    public View createView(
            final ViewModelStoreOwner owner,
            final LifecycleOwner cycleOwner,
            final LayoutInflater inflater,
            final ViewGroup container) {
        // ViewBinder.INSTANCE is one shared object, so every view made here routes issue taps to
        // the same binder.
        final Binder binder = ViewBinder.INSTANCE;
        final IssueAdapter adapter = new IssueAdapter(new BinderListener(binder));
        final ViewModelStore viewModelStore = owner.getViewModelStore();
        final ViewModelProvider.Factory factory;
        // Owners that supply a default factory, such as ComponentActivity and Fragment, get their
        // own factory and creation extras; any other owner falls back to NewInstanceFactory and
        // empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            // shared factory, created on first use
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
        }
        // get() returns the UserListViewModel already held in the owner's store if there is one,
        // so repeated calls for one owner share a single instance.
        final UserListViewModel vm = new ViewModelProvider(
                viewModelStore,
                factory,
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE
        ).get(UserListViewModel.class);

        // The observer is registered on cycleOwner, which may differ from the owner that stores
        // the view model; the adapter is created first so the observer can be given it here.
        vm.state.observe(cycleOwner, new StateObserver(adapter, 5));

        // attachToRoot is false, so container only supplies layout parameters and the caller must
        // add the returned view itself.
        final View view = inflater.inflate(R.layout.cell_mag_previously_read, container, false);
        // id of the first required child view that is missing
        int missingId = R.id.noPreviousReadInfoContainer;
        // Each lookup is preceded by setting missingId to the id it checks, so the exception names
        // the first absent child; for example, if the list exists but the title does not,
        // missingId is previouslyReadMagTitleTV.
        final LinearLayoutCompat noPreviousReadInfoContainer =
                (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.noPreviousReadInfoContainer);
        if (noPreviousReadInfoContainer != null) {
            missingId = R.id.previouslyReadMagList;
            final RecyclerEmptyView previouslyReadMagList = (RecyclerEmptyView) ViewBindings.findChildViewById(view, R.id.previouslyReadMagList);
            if (previouslyReadMagList != null) {
                // The layout's root must be a LinearLayoutCompat, otherwise this cast throws
                // ClassCastException.
                final LinearLayoutCompat root = (LinearLayoutCompat) view;
                missingId = R.id.previouslyReadMagTitleTV;
                // The title and the two empty-state texts are only checked for presence; none of
                // them is kept or configured here.
                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.previouslyReadMagTitleTV) != null) {
                    missingId = R.id.size_tv_empty;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.size_tv_empty) != null) {
                        missingId = R.id.size_tv_empty_description;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.size_tv_empty_description) != null) {
                            final RecyclerView.LayoutManager layoutManager = previouslyReadMagList.getLayoutManager();
                            // Spacing is added only when the list already has a
                            // LinearLayoutManager; with no layout manager or another kind,
                            // instanceof is false and no decoration is added.
                            if (layoutManager instanceof LinearLayoutManager) {
                                final LinearLayoutManager m = (LinearLayoutManager) layoutManager;
                                // EdgeSpacingDecoration receives the layout manager and two
                                // SpacingItemDecorations, the first built from the previously-read
                                // vertical and border horizontal dimensions, the second from the
                                // inner vertical and horizontal ones.
                                previouslyReadMagList.addItemDecoration(new EdgeSpacingDecoration(
                                        m,
                                        new SpacingItemDecoration(
                                                container.getContext(),
                                                R.dimen.kiosk_previously_read_vertical_spacing,
                                                R.dimen.kiosk_list_border_horizontal_margin),
                                        new SpacingItemDecoration(
                                                container.getContext(),
                                                R.dimen.kiosk_list_inner_vertical_spacing,
                                                R.dimen.kiosk_list_inner_horizontal_spacing)));
                            }

                            previouslyReadMagList.setAdapter(adapter);
                            // The info container, checked above to be non-null, is registered as
                            // the list's empty view.
                            previouslyReadMagList.setEmptyView(noPreviousReadInfoContainer);

                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form of the missing id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Hands the tap on an issue cover to the binder (ViewBinder opens the issue's page). */
    public static final class BinderListener implements app.issues.AdapterListener {
        /**
         * Receives every item click this listener gets from the adapter.
         */
        public final Binder binder;

        public BinderListener(final Binder binder) {
            this.binder = binder;
        }

        @Override
        public void onItemClick(final View view, final app.issue3.IssueData issue) {
            // The view and issue are passed on unchanged.
            this.binder.bind(view, issue);
        }

        @Override
        public void onItemAction(final View view, final app.issue3.TitleData title) {
            // the list holds issues only: IssueAdapter has no title row, so no title action
        }
    }
}
