/*
 * Binds an Article to the title, category, date and image views of an inflated list cell. Each
 * view is looked up by id and skipped when the layout lacks it. The image is requested through
 * ImageHelper's optimized URL at the width and height the subclass passes, for example 240 by 160
 * for feed cells.
 */
package com.telsanex.capital.ui.view

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telsanex.capital.R
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.loadImage
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.helper.ImageHelper

/**
 * A cell of an article list: the article's image, category, title and publication time. The
 * subclasses only set the size of the image they ask for.
 */
open class ArticleItemView(context: Context, attrs: AttributeSet?, private val imageWidth: Int, private val imageHeight: Int) :
    LinearLayout(context, attrs) {

    fun setupItem(article: Article) {
        findViewById<TextView>(R.id.item_title)?.text = article.title
        findViewById<TextView>(R.id.item_category)?.let { category ->
            category.text = article.category.title
            // The category color is only applied when the stored value can be parsed.
            if (article.category.color.isNotEmpty()) {
                try {
                    category.setTextColor(Color.parseColor(article.category.color))
                } catch (e: IllegalArgumentException) {
                    // unknown color format: keep the style's color
                }
            }
        }
        findViewById<TextView>(R.id.item_date)?.text =
                if (article.publishedDate > 0) DateUtils.getRelativeTimeSpanString(article.publishedDate) else ""
        findViewById<ImageView>(R.id.item_image)?.let { image ->
            if (article.image.isEmpty()) {
                image.gone()
            } else {
                image.visible()
                image.loadImage(ImageHelper.getOptimizedUrl(imageWidth, imageHeight, article.image))
            }
        }
    }
}
