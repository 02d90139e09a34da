/*
 * Newsletters screen. When the view is created, it reads the current account and sets up a lazily
 * created NewsletterViewModel stored in this fragment. It binds the layout's views by hand and
 * registers three observers on the view lifecycle. The model's store, creation extras and factory
 * each come from a small provider object, and all of them share one owner lazy. onStop closes the
 * settings session of the auth client.
 */
package app.newsletters;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.capital.R;

import app.account.Accounts;
import app.auth.AuthClient;
import app.databinding.NewsListBinding;
import app.login.LegalFragment;
import app.login.ProfileEventObserver;
import account.AccountCallbacks;
import app.settings.SettingsSession;


public class NewslettersFragment extends LegalFragment {
    public static final Companion companion = new Companion();
    public boolean hasShownHint;
    public Toast toast2;
    public Snackbar snackbar;

    public static final class Companion {
    }

    /** The screen the account SDK shows for its newsletters (TorviToImpl.showLoginDialog). */
    public static NewslettersFragment newInstance() {
        return new NewslettersFragment();
    }

    public NewslettersFragment() {
        super(R.layout.pmc_newsletters_fragment);
    }

    @Override
    public final Toast getToast() {
        return this.toast2;
    }

    @Override
    public final void setSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final Snackbar getSnackbar() {
        return this.snackbar;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        // getOrCreate creates the client for the activity if none exists yet, so stopping the
        // fragment never fails for lack of one.
        AuthClient.InstanceProvider instanceProvider = AuthClient.instanceProvider;
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        SettingsSession session = (SettingsSession) instanceProvider.getOrCreate(requireActivity).settingsSession.getValue();
        // The session may be absent. When present, it is closed on every stop, not only when the
        // fragment is destroyed.
        if (session != null) {
            session.close();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // May be null when no account is signed in. It is captured for the factory below, which
        // then passes a null source id.
        final Accounts.Account account = AuthClient.instanceProvider.getOrCreate(requireContext).accountManager.getCurrentAccount();
        final class NewsletterViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // Runs on first view-model access, not here, so requireActivity throws if the
                // fragment is detached by then.
                Application application = NewslettersFragment.this.requireActivity().getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                Accounts.Account current = account;
                return new NewsletterViewModelFactory(application, current != null ? current.id : null);
            }

            public NewsletterViewModelFactoryProvider() {
                super(0);
            }
        }
        NewsletterViewModelFactoryProvider newsletterViewModelFactoryProvider = new NewsletterViewModelFactoryProvider();
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // NONE is enough because the owner is only resolved on the main thread. One lazy is shared
        // by the store and extras providers.
        final kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerFragmentProvider));
        // The view model is built on the first getValue and kept in this fragment's store, so it
        // survives view recreation and is not reloaded.
        final kotlin.Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NewsletterViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), newsletterViewModelFactoryProvider);
        // viewId tracks the view being looked up, so the exception below names the first missing
        // one. All ids come from the app R class.
        int viewId = R.id.container;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
        if (nestedScrollView != null) {
            viewId = R.id.progress;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
                viewId = R.id.rv_brands;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_brands);
                if (recyclerView != null) {
                    viewId = R.id.tv_empty;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_empty);
                    if (textView != null) {
                        // Built only once every required child is found. Otherwise control falls
                        // through to the throw below.
                        NewsListBinding newsListBinding = new NewsListBinding((FrameLayout) view, nestedScrollView, progressBar, recyclerView, textView);
                        recyclerView.setItemAnimator(null);
                        ((NewsletterViewModel) viewModelLazy.getValue()).allSelected.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(newsListBinding, this, viewModelLazy));
                        ((NewsletterViewModel) viewModelLazy.getValue()).items.observe(getViewLifecycleOwner(), new ProfileEventObserver(newsListBinding, 1));
                        ((NewsletterViewModel) viewModelLazy.getValue()).isEmpty.observe(getViewLifecycleOwner(), new ScreenObserver(this, newsListBinding, 0));
                        // Account callbacks are optional. Both branches return, so the exception
                        // below is reached only for a missing view.
                        AccountCallbacks settings = getAccountCallbacks();
                        if (settings != null) {
                            FragmentActivity requireActivity = requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            settings.attach(requireActivity);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // For example, if rv_brands is absent, viewId is R.id.rv_brands and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
