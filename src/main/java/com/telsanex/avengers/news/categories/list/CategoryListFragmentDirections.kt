/*
 * Holds no state and cannot be instantiated. The companion returns a fixed
 * ActionOnlyNavDirections, so the action carries no arguments and the destination comes only from
 * the action id in the graph.
 */
package com.telsanex.avengers.news.categories.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telsanex.capital.R

/**
 * Navigation actions leaving the news home (graph_news, destination categoryListFragment).
 */
class CategoryListFragmentDirections private constructor() {
    companion object {
        /** To the subscription offers screen (the activity-level "subscribe" button). */
        fun actionCategoryListFragmentToOpenSubscriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionCategoryListFragmentToOpenSubscriptionFragment)
    }
}
