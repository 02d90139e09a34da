/*
 * Shows a paged list of news for one tag and opens a tapped item in a detail screen. The tag is
 * built from a "category" argument or, failing that, from the navigation arguments, and it feeds
 * both the list adapter and the view model factory. The view model is scoped to this fragment
 * through a chain of small provider functions that share one lazy owner. Once the view exists, the
 * view model's paging state is observed and pushed into the adapter.
 */
package com.telsanex.avengers.news.list.tag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import app.decoration.CellSize;
import app.decoration.TagNewsAdapter;
import app.navigation.ActionGoToPagingNewsDetailFragment;
import app.navigation.ActionListGoToNewsDetail;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tagnews.HiltInjectedFragment;
import tagnews.NewsOfTagViewModelFactory;
import tagnews.TagViewModel;

/**
 * Lists the news of one tag. The tag and the view model are both created lazily, on first use,
 * not when the fragment is built.
 */
public final class NewsOfTagListFragment extends HiltInjectedFragment {
    public static final Companion Companion = new Companion();
    /**
     * Parses the navigation arguments from the fragment's bundle on first access;
     * ArgumentsProvider throws if that bundle is null.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NewsOfTagListFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Must be assigned before the view model is first read, otherwise ViewModelFactoryProvider
     * throws an uninitialized property exception.
     */
    public TagViewModel.TagViewModelFactory viewModelFactory;
    public final ViewModelLazy viewModel;
    public final Lazy tag;
    public final int emptyMessageRes;

    @Override
    public int getEmptyMessageRes() {
        return emptyMessageRes;
    }

    @Override
    public TagNewsAdapter createAdapter(Context context) {
        // Maps each cell size to its layout, SMALL to the picture cell and SMALL_NO_PIC to the
        // cell without an image; passing getNewsTag() here resolves the tag if it is not yet
        // resolved.
        return new TagNewsAdapter(
                context,
                MapsKt.mapOf(
                        new kotlin.Pair<>(CellSize.SMALL, R.layout.cell_news_item_small),
                        new kotlin.Pair<>(CellSize.SMALL_NO_PIC, R.layout.cell_news_item_no_img)
                ),
                this,
                getNewsTag()
        );
    }

    @Override
    public void onNewsItemWithTransitions(Pair<View, String>[] transitions, NewsItem newsItem) {
        // The start destination of the graph decides which action opens the news item.
        NavController navController = NavHostFragment.findNavController(this);
        NavDirections destination;
        if (NavGraph.Companion.findStartDestination(navController.getGraph()).getId() == R.id.categoryListFragment) {
            // Both actions carry the item and the tag; the remaining fields are passed as null, -1
            // or false.
            destination = new ActionListGoToNewsDetail(null, -1, newsItem, getNewsTag(), null, null, false);
        } else {
            destination = new ActionGoToPagingNewsDetailFragment(newsItem, null, -1, getNewsTag(), false);
        }
        navController.navigate(destination);
    }

    public NewsOfTagListFragment() {
        // The default lazy is synchronized, unlike the owner lazy below; the tag is resolved on
        // the first getNewsTag() call, so arguments must be set by then.
        tag = LazyKt.lazy(new TagResolver());

        emptyMessageRes = R.string.no_news_for_hashtag;

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One unsynchronized lazy owner is shared by the store and extras providers so both read
        // from this same fragment; NONE assumes access from a single thread.
        Lazy owner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // Nothing is built here; the first viewModel.getValue() runs the factory provider, which
        // resolves the tag and requires viewModelFactory.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TagViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                viewModelFactoryProvider
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ((TagViewModel) viewModel.getValue()).tagNewsState.observe(getViewLifecycleOwner(), (pagingData) -> {
            // Each emitted page set expands the app bar, animated, before it is shown.
            FragmentActivity activity = getActivity();
            // getActivity() is null once the fragment is detached, and the activity may lack an
            // app bar; either case skips the expansion.
            AppBarLayout appBarLayout = activity != null ? activity.findViewById(R.id.appBarLayout) : null;
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true, true);
            }
            // Submitting against the view lifecycle ties the paging work to this view rather than
            // to the fragment.
            getListAdapter().submitData(getViewLifecycleOwner().getLifecycle(), pagingData);
        });
    }

    /**
     * Forces the tag lazy; the first call reads the arguments, and later calls return the same
     * Tag.
     */
    public Tag getNewsTag() {
        return (Tag) tag.getValue();
    }

    // Prefers the category passed in the arguments, else falls back to the navigation arguments.
    private class TagResolver extends Lambda implements Function0 {
        TagResolver() {
            super(0);
        }

        @Override
        public Object invoke() {
            Tag tag;
            // requireArguments() throws when the bundle is null, before the fallback can run.
            Category category = requireArguments().getParcelable("category");
            String categorySlug = category != null ? category.getSlug() : null;
            String categoryTitle = category != null ? category.getTitle() : null;
            // Slug and title must both be non-empty; for example, a category titled "Sport" with
            // an empty slug falls through to the navigation arguments.
            if (categorySlug != null && !categorySlug.isEmpty()
                    && categoryTitle != null && !categoryTitle.isEmpty()) {
                tag = new Tag(categoryTitle, categorySlug);
            } else {
                // The fallback passes the slug and title as they are, without the emptiness check.
                String slug = ((NewsOfTagListFragmentArgs) navArgs.getValue()).slug;
                String title = ((NewsOfTagListFragmentArgs) navArgs.getValue()).title;
                tag = new Tag(title, slug);
            }
            return tag;
        }
    }

    private class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Tag tag = getNewsTag();
            TagViewModel.TagViewModelFactory tagViewModelFactory = viewModelFactory;
            // Fails with the property name if the factory was never assigned.
            if (tagViewModelFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            Intrinsics.checkNotNullParameter(tag, "tag");
            // Combines the assigned factory with the resolved tag into the factory the view model
            // lazy uses.
            return new NewsOfTagViewModelFactory(tagViewModelFactory, tag);
        }
    }

    public static final class Companion {}
}
