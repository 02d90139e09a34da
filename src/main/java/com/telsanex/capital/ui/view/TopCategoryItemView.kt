package com.telsanex.capital.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The first, larger cell of a category list.
 */
class TopCategoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ArticleItemView(context, attrs, 720, 405)
