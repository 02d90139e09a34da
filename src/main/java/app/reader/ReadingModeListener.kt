/*
 * Each time the chip group's checked state changes, switches the reader between its image pager
 * and its text pager. It reads the web chip's state from the activity binding and does not use the
 * checkedIds passed in.
 */
package app.reader

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.telsanex.bliss.ui.reader.ReaderActivity

/**
 * The reader's reading-mode switch: the magazine chip shows the page images, the web chip the
 * article text pager; the options menu is rebuilt, since sharing is offered in web mode only.
 */
class ReadingModeListener(private val activity: ReaderActivity) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val binding = activity.binding
        val webMode = binding.readingWithWebBtn.isChecked
        binding.readerViewPager.visibility = if (webMode) View.GONE else View.VISIBLE
        binding.htmlReaderViewPager.visibility = if (webMode) View.VISIBLE else View.GONE
        // The pending page is restored only when switching to web mode; the magazine pager stays
        // where it was.
        if (webMode) {
            activity.restorePendingPage()
        }
        // The menu is rebuilt on every change, in either direction.
        activity.invalidateOptionsMenu()
    }
}
