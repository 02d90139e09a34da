/*
 * Inflates video rows, fills them from Article items and opens the video detail screen when a row
 * is tapped. Binding removes the base adapter's position offset to find the item, then stores that
 * item in the row view's tag. The view holder's click handler reads the same tag back, so the two
 * steps must agree on it.
 */
package com.telsanex.capital.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telsanex.capital.R
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.ui.videos.VideoDetailActivity
import com.telsanex.capital.ui.view.VideoItemView

import tv.zenbetix.a.b.AdvertBinder
import tv.zenbetix.tools.ui.recycler.ClickableViewHolder

class VideoRecyclerAdapter(items: List<Any>, filter: String, context: Context, advertBinder: AdvertBinder) : BaseAdvertRecyclerAdapter<RecyclerView.ViewHolder>(items, filter, context, advertBinder) {

    override fun onCreateDataViewHolder(group: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_recycler_video, group, false)
        return VideoViewHolder(view)
    }

    override fun bindDataItem(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes a position past the end of items bind nothing rather than throw.
        items.getOrNull(getPositionWithoutOffset(position))?.let { item ->
            if (item is Article && holder.itemView is VideoItemView)
                (holder.itemView as VideoItemView).setupItem(item)
            // The tag is set for any item type, not only Article; the click handler skips tags
            // that are not Article.
            holder.itemView.tag = item
        }
    }

    internal inner class VideoViewHolder(itemView: View) : ClickableViewHolder(itemView) {

        override fun onClick(v: View?) {
            // Opens the detail screen only when the clicked view carries an Article tag, as
            // written in bindDataItem.
            v?.let { _v ->
                _v.tag?.let { _tag ->
                    if (_tag is Article) {
                        VideoDetailActivity.create(_v.context, _tag)
                    }
                }
            }
        }
    }
}
