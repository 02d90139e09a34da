package com.telsanex.capital.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * A cell of the videos list; the image is the video's still.
 */
class VideoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ArticleItemView(context, attrs, 720, 405)
