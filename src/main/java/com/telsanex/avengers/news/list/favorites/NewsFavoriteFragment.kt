/*
 * Shows the bookmarked articles in small news cells. This class supplies the adapter, the empty
 * message and the detail navigation, and fills the list from NewsFavoriteViewModel.
 */
package com.telsanex.avengers.news.list.favorites

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.decoration.NewsListAdapter
import app.navigation.ActionListGoToNewsDetail
import app.news.favorites.HiltNewsFavoriteFragment
import com.telsanex.capital.R
import com.telsanex.data.model.news.NewsItem

/**
 * News tab of the favorites: the bookmarked articles (MainTabFragmentFactory, index 1). A tap
 * opens the article pager over the favorites; the bookmark button of a cell removes it, and the
 * list follows.
 */
class NewsFavoriteFragment : HiltNewsFavoriteFragment<NewsListAdapter>() {

    private val viewModel: NewsFavoriteViewModel by viewModels()

    override fun createAdapter(context: Context) =
        NewsListAdapter(context, R.layout.cell_news_item_small, this)

    override fun getEmptyMessageRes() = R.string.no_favorite_news

    /**
     * The list is local and always current, so a pull-to-refresh only ends the refresh.
     */
    override fun resetAdapterState() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onNewsItemWithTransitions(elements: Array<Pair<View, String>>, item: NewsItem) {
        // The shared-element pairs are ignored. The detail opens on the tapped item with
        // DEFAULT_POSITION and no category, and the final true is passed to
        // ActionListGoToNewsDetail as given.
        findNavController().navigate(
            ActionListGoToNewsDetail(null, DEFAULT_POSITION, item, null, null, null, true)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so a recreated view gets a new observer that
        // receives the latest list at once.
        super.onViewCreated(view, savedInstanceState)
        // Each change of the saved states replaces the list.
        viewModel.favorites.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
    }
}
