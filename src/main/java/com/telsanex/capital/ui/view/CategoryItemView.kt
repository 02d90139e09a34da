package com.telsanex.capital.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * A cell of a category list (and of the favourites).
 */
class CategoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ArticleItemView(context, attrs, 240, 160)
