/*
 * Lists saved favourite articles with one layout and no filter. Clicking a row opens the detail
 * view in favourites mode. `remove` deletes a row from the list and from the database, then
 * notifies the adapter. The undo and pending-removal methods report no support.
 */
package com.telsanex.capital.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.capital.R
import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.ui.DetailActivity
import com.telsanex.capital.ui.view.CategoryItemView
import e.a.e_2
import tv.zenbetix.a.b.a_2
import tv.zenbetix.witness.c.b.b_2

/**
 * Favourites have no filter, so an empty string is passed to the base.
 */
class FavoritesRecyclerAdapter(items: MutableList<Any>, context: Context, advertBinder: a_2) : BaseAdvertRecyclerAdapter<RecyclerView.v>(items, "", context, advertBinder) {

    override fun onCreateDataViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater, viewType: Int): RecyclerView.v {
        return FavoritesViewHolder(layoutInflater.inflate(R.layout.item_recycler_category, parent, false))
    }

    override fun bindDataItem(viewHolder: RecyclerView.v, position: Int) {
        val item = e_2.a(items, getPositionWithoutOffset(position))
        item?.let {
            if (viewHolder.itemView is CategoryItemView && item is Article) {
                (viewHolder.itemView as CategoryItemView).setupItem(item)
            }
            viewHolder.itemView.tag = item

        }
    }

    fun remove(position: Int) {
        // The item is looked up by offset-adjusted index. `notifyItemRemoved` gets the raw
        // position, because it counts the superclass's extra rows. For example, with an offset of
        // 1, position 3 removes `items[2]` and notifies position 3.
        val legacyItem = e_2.a(items, getPositionWithoutOffset(position))
        legacyItem?.let {
            // A non-`Article` or missing entry is left in place and nothing is notified.
            if (it is Article) {
                // The list entry is removed before the notify call, so the adapter's count already
                // matches when the removal is announced.
                items.removeAt(getPositionWithoutOffset(position))
                DatabaseService.getDataSource(context).deleteFavoriteNewsItem(it.id)

                tv.zenbetix.witness.a_2.a(b_2("article", it.title, "/article/" + it.id), "article", "favorite", "remove", null)

                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Always false, so no undo state is ever kept.
     */
    fun isUndoOn(): Boolean {
        return false
    }

    fun isPendingRemoval(position: Int): Boolean {
        return false
    }

    fun pendingRemoval(position: Int) {
    }

    /**
     * Not inner: unlike the other holders, it does not need the adapter's `filter`.
     */
    internal class FavoritesViewHolder(itemView: View) : tv.zenbetix.tools.ui.recycler.a_2(itemView) {
        override fun onClick(view: View?) {
            view?.let {
                it.tag?.let {
                    if (it is Article) {
                        DetailActivity.createFromFavorites(view.context, it)
                    }
                }
            }
        }
    }
}
