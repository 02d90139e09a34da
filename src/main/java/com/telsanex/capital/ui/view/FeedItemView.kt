package com.telsanex.capital.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * A cell of the news feed.
 */
class FeedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ArticleItemView(context, attrs, 240, 160)
