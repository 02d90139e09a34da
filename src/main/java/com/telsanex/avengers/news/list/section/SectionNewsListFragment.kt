/*
 * Reads its category, section type and title from the arguments each time they are needed. It
 * builds a NewsListViewModel through SectionViewModelFactory and submits each PagingData it emits
 * to the base fragment's paging adapter.
 */
package com.telsanex.avengers.news.list.section

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.ActionListGoToNewsDetail
import app.newslist2.HiltBaseFragment
import app.newslist2.NewsListViewModel
import app.newslist2.SectionViewModelFactory
import com.telsanex.capital.R
import com.telsanex.data.model.news.Category
import com.telsanex.data.model.news.NewsItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Paged news of one section of a category ("open all" of the recent or most popular block),
 * reached through SectionNewsListDirections with the arguments category, sectionType and title.
 */
@AndroidEntryPoint
class SectionNewsListFragment : HiltBaseFragment() {

    @Inject
    lateinit var viewModelFactory: NewsListViewModel.NewsListViewModelFactory

    /**
     * Not cached: each read unparcels the Category again, and a missing argument fails with
     * NullPointerException through !!.
     */
    private val category: Category
        get() = requireArguments().getParcelable("category")!!

    /**
     * getInt gives 0 when the key is missing.
     */
    private val sectionType: Int
        get() = requireArguments().getInt("sectionType")

    /**
     * The section type picks the pager: 2 the most popular news, any other the recent news.
     */
    private val viewModel: NewsListViewModel by viewModels {
        SectionViewModelFactory(viewModelFactory, category, sectionType)
    }

    override fun getEmptyMessageRes() = R.string.no_news_for_section

    override fun onNewsItemWithTransitions(elements: Array<Pair<View, String>>, item: NewsItem) {
        // The article pager opens on the tapped item within the same category section.
        findNavController().navigate(
            ActionListGoToNewsDetail(category, sectionType, item, null, null, null, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title goes to the action bar only when the argument exists and the host is an
        // AppCompatActivity with an action bar. Otherwise the bar keeps its current title.
        requireArguments().getString("title")?.let {
            (activity as? AppCompatActivity)?.supportActionBar?.title = it
        }
        // The lifecycle variant of submitData collects in the view's lifecycle scope, and each new
        // PagingData cancels the collection of the previous one.
        viewModel.items.observe(viewLifecycleOwner) { pagingData ->
            listAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
