/*
 * Shows a filtered article feed using a single row layout. Each bound view keeps its item in its
 * tag. The inner holder's click handler reads that tag back and, for an `Article`, opens the
 * detail screen with the adapter's `filter`.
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
import com.telsanex.capital.ui.view.FeedItemView
import e.a.e_2
import tv.zenbetix.a.b.a_2

class FeedRecyclerAdapter(items: MutableList<Any>, filter: String, context: Context, advertBinder: a_2) : BaseAdvertRecyclerAdapter<RecyclerView.v>(items, filter, context, advertBinder) {
    override fun onCreateDataViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater, viewType: Int): RecyclerView.v {
        return FeedViewHolder(layoutInflater.inflate(R.layout.item_recycler_feed, parent, false))
    }

    override fun bindDataItem(viewHolder: RecyclerView.v, position: Int) {
        // The position is adjusted for the superclass's extra rows before indexing. A null lookup
        // leaves the view untagged.
        val item = e_2.a(items, getPositionWithoutOffset(position))
        item?.let {
            // An item that is not an `Article` is still stored as the tag but is not drawn.
            if (viewHolder.itemView is FeedItemView && item is Article) {
                (viewHolder.itemView as FeedItemView).setupItem(item)
            }
            viewHolder.itemView.tag = item
        }
    }

    /**
     * It is inner so it can reach `filter`. Clicks on views with no tag, or a non-`Article` tag,
     * do nothing.
     */
    internal inner class FeedViewHolder(itemView: View) : tv.zenbetix.tools.ui.recycler.a_2(itemView) {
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
}
