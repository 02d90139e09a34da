package com.telsanex.avengers.news.list.tag;

import adapter.NewsAdapter;
import adapter.NewsCellType;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.ViewModelLazy;

import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;

import datasource.NewsDataSource;
import datasource.RemoteNewsDataSource;

import app.media.k_2;
import app.media.z_2;

import navigation.OpenNewsAction;
import navigation.OpenNewsFromCategoryAction;

import newslist.NewsListFragment;
import newslist.NewsOfTagListFragmentArgs;
import newslist.NewsOfTagViewModel;
import newslist.NewsOfTagViewModelFactory;

import q0.c_2;

import ro.h_2;

import t1.f_2;
import t1.y_2;

import util.StringUtils;

import x3.v_2;

/**
 * Lists the news of one tag. The tag, its data source and the view model are all created lazily,
 * on first use, not when the fragment is built.
 */
public final class NewsOfTagListFragment extends NewsListFragment {
    public static final Companion Companion = new Companion();
    public final f_2 navArgs = new f_2<>(z_2.a(NewsOfTagListFragmentArgs.class), new ArgumentsProvider(this));
    public NewsOfTagViewModel.Factory viewModelFactory;
    public final ViewModelLazy viewModel;
    public final ro.k_2 tag;
    public final int emptyMessageRes;
    public ro.k_2 dataSource;

    @Override
    public ro.e_2<NewsDataSource> getDataSource() {
        return dataSource;
    }

    @Override
    public int getEmptyMessageRes() {
        return emptyMessageRes;
    }

    @Override
    public NewsAdapter createAdapter(Context context) {
        // The adapter has two cell layouts, small with a picture and small without one, and gets
        // the resolved tag.
        return new NewsAdapter(
                context,
                so.y_2.D(
                        new h_2<>(
                                NewsCellType.SMALL,
                                R.layout.cell_news_item_small
                        ),
                        new h_2<>(
                                NewsCellType.SMALL_NO_PIC,
                                R.layout.cell_news_item_no_img
                        )
                ),
                this,
                getNewsTag()
        );
    }

    @Override
    public void onNewsItemWithTransitions(c_2<View, String>[] transitions, NewsItem newsItem) {
        // The start destination of the graph decides which action opens the news item.
        t1.l_2 navController = v_2.d(this);
        y_2 destination;
        if (t1.z_2.o.a(navController.i()).h == R.id.categoryListFragment) {
            destination = new OpenNewsFromCategoryAction(null, -1, newsItem, getNewsTag(), null, null, false);
        } else {
            destination = new OpenNewsAction(newsItem, null, -1, getNewsTag(), false);
        }
        navController.p(destination);
    }

    public NewsOfTagListFragment() {
        // The tag is resolved on the first getNewsTag() call. Resolving reads the fragment
        // arguments, so calling it before arguments are attached throws.
        tag = (ro.k_2) l5.e_2.c(new TagResolver());

        emptyMessageRes = R.string.no_news_for_hashtag;

        // The endpoint is built from the tag name. For a name "bourse" the path is
        // "news/tag/bourse/list".
        dataSource = (ro.k_2) l5.e_2.c(new DataSourceFactory());

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ro.e_2 owner = l5.e_2.d(new ViewModelOwnerProvider(fragmentProvider));
        // The factory provider runs only when viewModel.getValue() is first called, so
        // viewModelFactory must be assigned before then.
        viewModel = (ViewModelLazy) u0_2.c(
                this,
                z_2.a(NewsOfTagViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                viewModelFactoryProvider
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rd.c_2.l(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ((NewsOfTagViewModel) viewModel.getValue()).newsStateData.observe(getViewLifecycleOwner(), (newsState) -> {
            // Each emitted state expands the app bar, animated, before the state is shown.
            getBinding().appBarLayout.setExpanded(true, true);
            showState(newsState);
        });
    }

    public Tag getNewsTag() {
        return (Tag) tag.getValue();
    }

    // Prefers the category passed in the arguments, else falls back to the navigation arguments.
    private class TagResolver extends k_2 implements cp.a_2 {
        TagResolver() {
            super(0);
        }

        @Override
        public Object invoke() {
            Tag tag;
            // The "category" entry may be absent. A null category takes the navigation-arguments
            // branch.
            Category category = requireArguments().getParcelable("category");
            // Both slug and title must be non-empty. If either is null or empty, the navigation
            // arguments are used instead.
            if (StringUtils.isNotNullOrEmpty(category != null ? category.getSlug() : null)
                    && StringUtils.isNotNullOrEmpty(category != null ? category.getTitle() : null)) {
                String slug = category != null ? category.getSlug() : null;
                rd.c_2.i(slug);

                String title = category.getTitle();
                rd.c_2.i(title);

                tag = new Tag(title, slug);
            } else {
                // This path parses the arguments bundle through ArgumentsProvider, which throws
                // when the fragment has no arguments.
                String slug = ((NewsOfTagListFragmentArgs) navArgs.getValue()).slug;
                String title = ((NewsOfTagListFragmentArgs) navArgs.getValue()).title;
                tag = new Tag(title, slug);
            }
            return tag;
        }
    }

    private class DataSourceFactory extends k_2 implements cp.a_2 {
        DataSourceFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            rd.c_2.k(context, "requireContext()");
            Tag tag = getNewsTag();
            rd.c_2.l(tag, "tag");
            return new RemoteNewsDataSource(
                    "news/tag/" + tag.getName() + "/list",
                    context
            );
        }
    }

    private class ViewModelFactoryProvider extends k_2 implements cp.a_2 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Tag tag = getNewsTag();
            NewsOfTagViewModel.Factory tagViewModelFactory = viewModelFactory;
            // If no factory was injected before the view model is first requested, view model
            // creation fails here.
            if (tagViewModelFactory == null) {
                rd.c_2.C("viewModelFactory");
                throw null;
            }
            rd.c_2.l(tag, "tag");
            return new NewsOfTagViewModelFactory(tagViewModelFactory, tag);
        }
    }

    public static final class Companion {}
}
