/*
 * Shows one article page in a WebView and reports each view of it to analytics. The constructor
 * sets up a lazily created ArticlePageViewModel held in this fragment's own ViewModelStore; its
 * factory comes from FactoryProvider, and the other nested suppliers give its owner, store and
 * creation extras. onViewCreated configures the WebView (local resource loading, top padding from
 * the window's visible frame, force dark), reads the "id" and "page" arguments, then creates the
 * view model and observes its page content and preferences for the life of the view. onResume
 * reads articleId, so it relies on onViewCreated having run first.
 */
package app.reader3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.telsanex.bliss.baseui.components.view.ClickableWebView;
import com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel;
import com.telsanex.capital.R;

import app.analytics.ScreenTrackingParams;
import app.databinding.FragmentReaderArticleBinding;
import app.kiosk.UiObserver;
import app.reader.ReaderCallback;
import news.detail.DetailObserver;

import java.util.Objects;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import androidx.viewbinding.ViewBindings;

public final class ArticleReaderFragment extends HiltFragment<FragmentReaderArticleBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Host callback, assigned in onAttach only when the attaching context implements
     * ReaderCallback; otherwise it keeps its previous value.
     */
    public ReaderCallback listener;
    /**
     * Read by FactoryProvider when the view model is first built; if it is still null at that
     * moment the build throws UninitializedPropertyAccessException.
     */
    public ArticlePageViewModel.Factory viewModelFactory;
    /**
     * Set from the "id" argument in onViewCreated, with "" when absent; it is null before that,
     * which onResume turns into UninitializedPropertyAccessException.
     */
    public String articleId;
    /**
     * Set from the "page" argument in onViewCreated; it stays 0 until then and also when the key
     * is missing.
     */
    public int pageNumber;
    /**
     * Lazy handle to the view model; nothing is built until the first getValue(), which happens in
     * onViewCreated after the WebView is configured.
     */
    public final ViewModelLazy viewModel$delegate;

    /** The tracker the article views are reported to: the injected userData. */
    public final app.analytics.AnalyticsTracker getAnalytics() {
        return getUserData();
    }

    public ArticleReaderFragment() {
        // Builds the factory from the fragment arguments only when the view model is first
        // requested, not during construction.
        FactoryProvider factoryProvider = new FactoryProvider(this);
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so its first read is not synchronized;
        // the store and extras suppliers share this one lazy, so the owner is resolved once.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerProducer));
        // Keyed by the ArticlePageViewModel class inside this fragment's store, so each fragment
        // instance gets its own view model instance.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticlePageViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(owner), factoryProvider);
    }

    @Override
    public final FragmentReaderArticleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the root view returned here becomes the binding's
        // root.
        View view = inflater.inflate(R.layout.fragment_reader_article, container, false);
        // Remembers which view was looked up last so a missing one can be reported
        int missingId = R.id.articleContainer;
        LinearLayoutCompat articleContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.articleContainer);
        if (articleContainer != null) {
            missingId = R.id.readerWebView;
            ClickableWebView webView = (ClickableWebView) ViewBindings.findChildViewById(view, R.id.readerWebView);
            if (webView != null) {
                // The layout root must be a NestedScrollView, or this cast throws
                // ClassCastException.
                return new FragmentReaderArticleBinding((NestedScrollView) view, articleContainer, webView);
            }
        }
        // Reached when either lookup fails; missingId names the first view not found, e.g.
        // readerWebView when the container exists but the web view does not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        // checkNotNull throws if the binding has not been created yet, so this method depends on
        // createBinding having run before it.
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
        ClickableWebView webView = ((FragmentReaderArticleBinding) currentBinding).webView;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Requests under /res/ and /assets/ are served from the app's own resources; other URLs
        // load as usual.
        webView.setWebViewClient(new HtmlPageWebViewClient(context));
        WebSettings settings = webView.getSettings();
        // Starts as WebSettingsCompat.FORCE_DARK_AUTO (1) and is raised to FORCE_DARK_ON (2) below
        // when night mode is active.
        int forceDarkMode = 1;
        // File and content access let the page load local file and content-provider URLs.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setLongClickable(false);
        Rect rect = new Rect();
        Window window = requireActivity().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        // Fills rect with the part of the window not covered by system decorations; only its top
        // edge is used.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        androidx.viewbinding.ViewBinding containerBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(containerBinding);
        View articleContainer = ((FragmentReaderArticleBinding) containerBinding).articleContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(articleContainer, "binding.articleContainer");
        // Only the top padding is replaced, e.g. a rect.top of 63 px pushes the article 63 px down
        // while left, right and bottom padding keep their values.
        articleContainer.setPadding(articleContainer.getPaddingLeft(), rect.top, articleContainer.getPaddingRight(), articleContainer.getPaddingBottom());
        // Applied only when the installed WebView supports force dark; otherwise the page keeps
        // its own colours and forceDarkMode goes unused.
        if (androidx.webkit.WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // Darkens the web content when the night UI mode is active
            if ((getResources().getConfiguration().uiMode & 0x30) == 32) {
                forceDarkMode = 2;
            }
            androidx.viewbinding.ViewBinding darkBinding = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(darkBinding);
            WebSettings darkSettings = ((FragmentReaderArticleBinding) darkBinding).webView.getSettings();
            // Outside night mode this passes 1, leaving darkening up to the WebView's automatic
            // behaviour.
            androidx.webkit.WebSettingsCompat.setForceDark(darkSettings, forceDarkMode);
        }
        BaseBundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("id") : null;
        // A missing bundle or a missing "id" both give "" rather than null, so onResume's
        // uninitialized check does not fire.
        this.articleId = string == null ? "" : string;
        BaseBundle pageArguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, so a missing bundle and a missing "page" both
        // give page 0.
        this.pageNumber = pageArguments != null ? pageArguments.getInt("page") : 0;
        // The next lines attach the click handler and make the first viewModel$delegate.getValue()
        // call, which runs FactoryProvider; both observers use the view lifecycle owner, so they
        // are removed when the view is destroyed and added again on the next onViewCreated.
        androidx.viewbinding.ViewBinding clickBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(clickBinding);
        ((FragmentReaderArticleBinding) clickBinding).webView.setOnClickListener(new com.batch.android.listeners.NavigationClickDispatcher(this, 12));
        ((ArticlePageViewModel) viewModel$delegate.getValue()).pageContent.observe(getViewLifecycleOwner(), new DetailObserver(this, 3));
        ((ArticlePageViewModel) viewModel$delegate.getValue()).preferences.observe(getViewLifecycleOwner(), new UiObserver(this, 3));
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs HiltFragment's one-time inject call before the listener is picked
        // up.
        super.onAttach(context);
        if (context instanceof ReaderCallback) {
            this.listener = (ReaderCallback) context;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getContext is HiltFragment's override; when it returns null no hit is sent at all.
        Context it = getContext();
        if (it != null) {
            app.analytics.AnalyticsTracker analytics = getAnalytics();
            String string = getResources().getString(R.string.analytics_key_screen_reader_art_title);
            Resources resources = getResources();
            Object[] nameArgs = new Object[2];
            BaseBundle arguments = getArguments();
            // Either "title" or "number" is passed as null when missing; the format string decides
            // how a null shows in the screen name.
            nameArgs[0] = arguments != null ? arguments.getString("title") : null;
            BaseBundle numberArguments = getArguments();
            nameArgs[1] = numberArguments != null ? numberArguments.getString("number") : null;
            String string2 = resources.getString(R.string.analytics_key_screen_reader_art_name, nameArgs);
            Resources pathResources = getResources();
            Object[] pathArgs = new Object[2];
            // Null here means onViewCreated has not yet run for this instance, and the throw below
            // stops the hit.
            String articleId = this.articleId;
            if (articleId == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("id");
                throw null;
            }
            pathArgs[0] = articleId;
            // pageNumber is autoboxed to Integer; e.g. id "42" on page 3 gives path arguments
            // ["42", 3].
            pathArgs[1] = pageNumber;
            String string3 = pathResources.getString(R.string.analytics_key_screen_reader_art_path, pathArgs);
            // The context is passed along with the title, name and path strings.
            ScreenTrackingParams params = new ScreenTrackingParams(string, string2, string3, it);
            analytics.trackHit(params);
        }
    }

    public static final class Companion {}

    /**
     * Function0 that supplies the ViewModelProvider.Factory when the view model is first
     * requested; it reads the arguments itself instead of using articleId, which may not be set
     * yet at that point.
     */
    public static final class FactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ArticleReaderFragment fragment;

        public FactoryProvider(ArticleReaderFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = fragment.getArguments();
            String articleUrl = "";
            String articleId;
            // A missing bundle or a missing "id" both give ""; "article" below gets the same
            // treatment.
            if (arguments == null || (articleId = arguments.getString("id")) == null) {
                articleId = "";
            }
            BaseBundle articleArguments = fragment.getArguments();
            if (articleArguments != null) {
                String article = articleArguments.getString("article");
                if (article != null) {
                    articleUrl = article;
                }
            }
            ArticlePageViewModel.Factory factory = fragment.viewModelFactory;
            if (factory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Combines the injected factory with the id and article values read above.
            return new ArticlePageViewModelFactory(factory, articleId, articleUrl);
        }
    }

    /**
     * Returns the fragment itself as the ViewModelStoreOwner, which ties the view model to this
     * fragment rather than to its activity.
     */
    public static final class FragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelStoreOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function0 ownerProducer;

        public ViewModelStoreOwnerSupplier(kotlin.jvm.functions.Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // The producer's result is cast; anything that is not a ViewModelStoreOwner fails with
            // ClassCastException.
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.Lazy owner;

        public ViewModelStoreSupplier(kotlin.Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Resolves the shared owner lazy and returns that owner's store.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies creation extras from the owner's defaults, or CreationExtras.Empty when the owner
     * has none.
     */
    public static final class CreationExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.Lazy owner;

        public CreationExtrasSupplier(kotlin.Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            androidx.lifecycle.viewmodel.CreationExtras vmCreationExtras = null;
            // androidx Fragment implements HasDefaultViewModelProviderFactory, so with this
            // fragment as owner its default extras are used.
            HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (defaultsOwner != null) {
                vmCreationExtras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return vmCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : vmCreationExtras;
        }
    }
}
