/*
 * Builds a list cell that opens the downloaded magazines screen: it inflates a text-view layout,
 * puts a download icon at its right edge, sets its label and navigates on tap.
 */
package app.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import com.telsanex.capital.R
import view.factory.ViewFactory

class DownloadedMagCellFactory : ViewFactory {
    override fun createView(
        viewModelHost: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Passing false leaves attaching to the caller; the root is cast to TextView, so the
        // layout's root must be one.
        return inflater.inflate(R.layout.cell_user_list_feature, container, false)
            .apply {
                (this as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_download),
                    null
                )
                // setText is called on the inflated view, which the cast above requires to be a
                // TextView.
                setText(R.string.downloaded_mag)
                // Opens the list of downloaded magazines
                setOnClickListener {
                    // findNavController looks through the view's ancestors, so the cell must sit
                    // inside a navigation host when tapped.
                    findNavController().navigate(R.id.downloadedMagFragment)
                }
            }
    }

}
