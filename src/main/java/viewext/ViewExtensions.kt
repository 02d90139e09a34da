package viewext

import android.view.View

/** True while the view is VISIBLE; INVISIBLE and GONE both count as not showing. */
fun View.isShowing(): Boolean = visibility == View.VISIBLE
