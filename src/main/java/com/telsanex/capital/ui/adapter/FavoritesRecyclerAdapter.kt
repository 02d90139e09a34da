package com.telsanex.capital.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.capital.R
import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.ui.DetailActivity
import com.telsanex.capital.ui.view.CategoryItemView
import tv.zenbetix.advert.recycler.AdvertBinder
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.screen.PageScreen

/**
 * The filter is always empty here; favorites open through createFromFavorites instead.
 */
class FavoritesRecyclerAdapter(items: MutableList<Any>, context: Context, advertBinder: AdvertBinder) : BaseAdvertRecyclerAdapter<RecyclerView.ViewHolder>(items, "", context, advertBinder) {

    override fun onCreateDataViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return FavoritesViewHolder(layoutInflater.inflate(R.layout.item_recycler_category, parent, false))
    }

    override fun bindDataItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(getPositionWithoutOffset(position))
        item?.let {
            if (viewHolder.itemView is CategoryItemView && item is Article) {
                (viewHolder.itemView as CategoryItemView).setupItem(item)
            }
            viewHolder.itemView.tag = item

        }
    }

    /**
     * Only Article entries are removed; anything else at position is left in place. The list
     * entry, the stored favorite and the event are handled before the view is updated.
     */
    fun remove(position: Int) {
        val legacyItem = items.getOrNull(position)
        legacyItem?.let {
            if (it is Article) {
                items.removeAt(position)
                DatabaseService.getDataSource(context).deleteFavoriteNewsItem(it.id)

                Witness.event(PageScreen("article", it.title, "/article/" + it.id), "article", "favorite", "remove", null)

                // Notified after removeAt so the adapter's count already matches the list.
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Undo is never on, and the pending-removal methods below always report false or do nothing.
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
     * Not inner, since opening a favorite needs no adapter state.
     */
    internal class FavoritesViewHolder(itemView: View) : tv.zenbetix.tools.ui.recycler.ClickableViewHolder(itemView) {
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
