/*
 * Lists the articles of a filter in a two-style layout: adapter position 0 uses the top layout and
 * every other position uses the regular item layout. Binding stores each item in its view's tag.
 * The shared click handler reads the tag back and opens the detail screen with this adapter's
 * `filter`.
 */
package com.telsanex.capital.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.capital.R
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.ui.DetailActivity
import com.telsanex.capital.ui.view.CategoryItemView
import com.telsanex.capital.ui.view.TopCategoryItemView
import e.a.e_2
import tv.zenbetix.a.b.a_2

class CategoryRecyclerAdapter(items: MutableList<Any>, filter: String, context: Context, advertBinder: a_2) : BaseAdvertRecyclerAdapter<RecyclerView.v>(items, filter, context, advertBinder) {
    override fun onCreateDataViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater, viewType: Int): RecyclerView.v {
        var holder: RecyclerView.v

        when (viewType) {
            // View type 0 comes only from `getCellViewType` for position 0. Every other type falls
            // to the regular item layout.
            0 -> {
                holder = TopCategoryViewHolder(layoutInflater.inflate(R.layout.item_recycler_category_top, parent, false))
            }
            else -> {
                holder = ItemCategoryViewHolder(layoutInflater.inflate(R.layout.item_recycler_category, parent, false))
            }
        }

        return holder
    }

    override fun bindDataItem(viewHolder: RecyclerView.v, position: Int) {
        // The raw position is converted with `getPositionWithoutOffset` before indexing `items`. A
        // null result skips binding and tagging.
        val item = e_2.a(items, getPositionWithoutOffset(position))
        item?.let {
            // Two independent checks, so a view whose class matches both types would be set up
            // twice. An item that is not an `Article` is only tagged.
            if (viewHolder.itemView is CategoryItemView && item is Article) {
                (viewHolder.itemView as CategoryItemView).setupItem(item)
            }
            if (viewHolder.itemView is TopCategoryItemView && item is Article) {
                (viewHolder.itemView as TopCategoryItemView).setupItem(item)
            }
            // The click handler depends on this tag to find the article.
            viewHolder.itemView.tag = item
        }
    }

    override fun getCellViewType(position: Int): Int {
        // Checks the position as passed in, so whatever appears at position 0 gets the top layout.
        when (position) {
            0 -> {
                return 0
            }
            else -> {
                return 1
            }
        }
    }

    /**
     * It is inner so the click handler can read the outer adapter's `filter`. The handler ignores
     * views with no tag or a non-`Article` tag.
     */
    internal inner open class CategoryViewHolder(itemView: View) : tv.zenbetix.tools.ui.recycler.a_2(itemView) {
        override fun onClick(view: View?) {
            view?.let {
                it.tag?.let {
                    if (it is Article) {
                        DetailActivity.createForFilter(view.context, it, filter)
                    }
                }
            }
        }
    }

    internal inner class ItemCategoryViewHolder(itemView: View) : CategoryViewHolder(itemView)
    internal inner class TopCategoryViewHolder(itemView: View) : CategoryViewHolder(itemView)
}
