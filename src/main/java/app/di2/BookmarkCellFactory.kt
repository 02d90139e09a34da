/*
 * Inflates cell_user_list_feature into parent without attaching it and treats its root as a
 * TextView, which throws ClassCastException if the layout root is another view. It then gives the
 * view a right-side bookmark icon, a fixed label and a click listener.
 */
package app.di2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.batch.android.listeners.ActionClickDispatcher
import com.telsanex.capital.R
import view.factory.ViewFactory

class BookmarkCellFactory : ViewFactory {

    override fun createView(
        viewModelHost: ViewModelStoreOwner,
        owner: LifecycleOwner,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): View = inflater
        .inflate(R.layout.cell_user_list_feature, parent, false)
        .also { view ->
            view as TextView

            // The four slots are left, top, right and bottom, so the icon sits at its intrinsic
            // size in the right slot only.
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_bookmark_empty,
                ),
                null,
            )
            view.setText(R.string.bookmarked_items)
            // The listener gets the view and the constant 6, and this is all the click setup done
            // here.
            view.setOnClickListener(ActionClickDispatcher(view, 6))
        }
}
