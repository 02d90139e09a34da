package app.reader

import app.reader2.ThumbnailAdapter
import com.telsanex.bliss.ui.reader.ReaderActivity

/**
 * The reader's thumbnail strip listener: it hands a tapped thumbnail (handled in
 * app.dialog2.ClickAction) the reader activity whose pager opens the page.
 */
class ReaderThumbListener(@JvmField val activity: ReaderActivity) : ThumbnailAdapter.ThumbListener
