package com.telsanex.capital.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import tv.zenbetix.advert.recycler.AdvertBinder
import tv.zenbetix.advert.recycler.AdvertPositionStrategy
import tv.zenbetix.advert.recycler.AdvertRecyclerAdapter
import tv.zenbetix.advert.recycler.AdvertViewBinder
import tv.zenbetix.advert.recycler.LoadingViewHolder

/**
 * advertBinder must implement both types the superclass takes, or the casts throw. Subclasses read
 * items directly.
 */
abstract class BaseAdvertRecyclerAdapter<T>(val items: MutableList<Any>, val filter: String, val context: Context, advertBinder: AdvertBinder) : AdvertRecyclerAdapter<RecyclerView.ViewHolder>(context, advertBinder as AdvertPositionStrategy, advertBinder as AdvertViewBinder) {
    override fun onCreateLoadingViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater): RecyclerView.ViewHolder {
        return LoadingViewHolder(layoutInflater, parent) as RecyclerView.ViewHolder
    }

    override fun getDataCount(): Int {
        return items.size
    }

    /**
     * Replaces the contents in place, so the list given to the constructor changes too.
     */
    fun updateDataSet(newItems: List<Any>, hasMoreItems: Boolean) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
        setHasMoreData(hasMoreItems)
    }
}
