/*
 * Base adapter for list screens whose data rows sit alongside whatever the `a_2` superclass
 * inserts. Subclasses read the shared `items` list by offset-adjusted position. `updateDataSet`
 * swaps its contents in place and forwards the "more data" flag.
 */
package com.telsanex.capital.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import tv.zenbetix.a.a.a_2
import tv.zenbetix.a.b_2

abstract class BaseAdvertRecyclerAdapter<T>(val items: MutableList<Any>, val filter: String, val context: Context, advertBinder: tv.zenbetix.a.b.a_2) : a_2<RecyclerView.v>(context, advertBinder as tv.zenbetix.a.a_2, advertBinder as b_2) {
    override fun onCreateLoadingViewHolder(parent: ViewGroup?, layoutInflater: LayoutInflater): RecyclerView.v {
        return tv.zenbetix.c.b.a_2(layoutInflater, parent) as RecyclerView.v
    }

    override fun getDataCount(): Int {
        return items.size
    }

    /**
     * The list is cleared and refilled rather than replaced, so subclasses keep reading the same
     * `items` object. Passing an empty list with false leaves no data rows.
     */
    fun updateDataSet(newItems: List<Any>, hasMoreItems: Boolean) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
        setHasMoreData(hasMoreItems)
    }
}
