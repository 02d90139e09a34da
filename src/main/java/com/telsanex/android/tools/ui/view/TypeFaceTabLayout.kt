package com.telsanex.android.tools.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout of the in-house toolkit whose tab titles take the app's typeface from its style.
 */
open class TypeFaceTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        TabLayout(context, attrs)
