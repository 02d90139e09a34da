/*
 * Builds the list cell for purchased magazines. It inflates a layout whose root must be a
 * TextView, puts the book icon on its right, sets the label and attaches a ClickAction.
 */
package app.purchased.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import app.dialog2.ClickAction

import com.telsanex.capital.R

import androidx.appcompat.content.res.AppCompatResources

import view.factory.ViewFactory

class PurchasedMagazineCellFactory : ViewFactory {
    override fun createView(
        viewModelHost: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater,
        group: ViewGroup
    ): View {
        // attachToRoot is false because the list's group adds the returned view itself.
        val inflate = inflater.inflate(R.layout.cell_user_list_feature, group, false)
        // A layout whose root is not a TextView throws ClassCastException here.
        val textView = inflate as TextView
        val context = textView.context
        // The slots are left, top, right, bottom, so only the right slot gets the icon, at its
        // intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_book), null)
        textView.setText(R.string.purchased_mag)
        // ClickAction gets the cell and the code 5 as given.
        inflate.setOnClickListener(ClickAction(inflate, 5))
        return inflate
    }
}
