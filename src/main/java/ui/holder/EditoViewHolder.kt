/*
 * Binds a list of news items as one top card plus a horizontal sublist, and passes click and tag
 * events from both on to a NewsItemListener. The constructor first checks that the required child
 * views exist, throwing NullPointerException with the missing resource name. It then wires a
 * NewsItemViewHolder over the top card and a NewsListAdapter over the RecyclerView, giving each
 * this holder as its callback. The RecyclerView also gets a nested-pager touch fix, a snap helper,
 * fixed size and an edge-aware spacing decoration. On every non-empty change, the first item fills
 * the card and the rest fill the sublist.
 */
package ui.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.BoundViewHolder
import app.decor.SpacingItemDecoration
import app.decoration.EdgeSnapHelper
import app.decoration.NewsListAdapter
import app.decor.EdgeSpacingDecoration
import androidx.core.util.Pair
import app.ui2.NewsItemListener
import app.viewpager.swipe.NestedPagerTouchHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.telsanex.capital.R
import com.telsanex.data.model.news.NewsItem
import com.telsanex.data.model.news.Tag
import navigation.SharedElementNewsActions
import news.ui.NewsItemViewHolder

class EditoViewHolder(
    view: View,
    private val listener: NewsItemListener
) : BoundViewHolder<List<NewsItem>?>(view), SharedElementNewsActions {

    /**
     * Holds newItems[0]; its events arrive at this holder's SharedElementNewsActions overrides.
     */
    private val topItemBinder: NewsItemViewHolder
    private val sublistAdapter: NewsListAdapter

    init {
        // Same checks as the generated view binding: every required child must be present
        val sublistView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.editoSublistRv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.editoSublistRv))
        val topEditoView = ViewBindings.findChildViewById<View>(view, R.id.topEditoNews)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topEditoNews))
        // These lookups only check that the views exist; their results are not kept.
        ViewBindings.findChildViewById<MaterialButton>(topEditoView, R.id.bookmarkActionBtn)
            ?: throw NullPointerException("Missing required view with ID: " + topEditoView.resources.getResourceName(R.id.bookmarkActionBtn))
        ViewBindings.findChildViewById<AppCompatImageView>(topEditoView, R.id.newsPictureIV)
            ?: throw NullPointerException("Missing required view with ID: " + topEditoView.resources.getResourceName(R.id.newsPictureIV))
        ViewBindings.findChildViewById<MaterialTextView>(topEditoView, R.id.originTV)
            ?: throw NullPointerException("Missing required view with ID: " + topEditoView.resources.getResourceName(R.id.originTV))
        ViewBindings.findChildViewById<MaterialTextView>(topEditoView, R.id.readingDurationTV)
            ?: throw NullPointerException("Missing required view with ID: " + topEditoView.resources.getResourceName(R.id.readingDurationTV))
        ViewBindings.findChildViewById<MaterialTextView>(topEditoView, R.id.titleTV)
            ?: throw NullPointerException("Missing required view with ID: " + topEditoView.resources.getResourceName(R.id.titleTV))
        @Suppress("UnnecessaryVariable")
        val topContainer = topEditoView as MaterialCardView
        @Suppress("UnnecessaryVariable")
        val containerLayout = view as LinearLayoutCompat
        topItemBinder = NewsItemViewHolder(topContainer, this, null)

        // Sublist cells use the no-picture layout, and their events also come back to this holder.
        sublistAdapter = NewsListAdapter(view.context, R.layout.cell_news_item_no_picture, this)

        NestedPagerTouchHandler.attachNestedPagerFix(sublistView)
        EdgeSnapHelper().attachToRecyclerView(sublistView)
        sublistView.adapter = sublistAdapter
        // Fixed size tells RecyclerView that adapter content changes do not alter the list's own
        // size.
        sublistView.setHasFixedSize(true)

        // The cast needs the sublist's layout manager to be a LinearLayoutManager. One decoration
        // carries the border insets and the other carries the spacing between items.
        val edgeSpacingDecoration = EdgeSpacingDecoration(
            sublistView.layoutManager as LinearLayoutManager,
            SpacingItemDecoration(
                context = sublistView.context,
                verticalInsetRes = R.dimen.edito_horizontal_list_border_vertical_spacing,
                horizontalInsetRes = R.dimen.edito_horizontal_list_border_horizontal_spacing
            ),
            SpacingItemDecoration(
                context = sublistView.context,
                spacingRes = R.dimen.edito_horizontal_list_inner_spacing
            )
        )

        sublistView.addItemDecoration(edgeSpacingDecoration)
    }

    override fun onItemChanged(oldItems: List<NewsItem>?, newItems: List<NewsItem>?) {
        // A null or empty list changes nothing, so the card and sublist keep their previous
        // content.
        if (!newItems.isNullOrEmpty()) {
            // First item is shown as the top card, the rest go to the horizontal list
            topItemBinder.bind(newItems[0])
            // For example, five items put item 0 on the card and a subList view of items 1 to 4 in
            // the adapter; a single item clears the sublist.
            sublistAdapter.submitList(if (newItems.size > 1) newItems.subList(1, newItems.size) else emptyList())
        }
    }

    override fun onNewsItemWithTransitions(
        sharedElements: Array<Pair<View, String>>,
        item: NewsItem
    ) {
        // Shared-element clicks are forwarded with a fixed third argument of 1.
        listener.onNewsItemClick(sharedElements, item, 1)
    }

    /**
     * Plain clicks and tag selections go straight to the listener without changes.
     */
    override fun onNewsItem(item: NewsItem) {
        listener.onNewsItem(item)
    }

    override fun onTagSelected(tag: Tag) {
        listener.onTagSelected(tag)
    }
}
