package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tracking.ListPage

/**
 * Fragment base that inflates its view through a ViewBinding: subclasses build the binding in
 * createBinding, and it is set from onCreateView on. Screens that are tracked supply their page
 * through sourceProvider.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    /** The tracked page of this screen, or null when the screen is not tracked. */
    open val sourceProvider: Lazy<ListPage?>? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
