/*
 * Shows a device list screen whose recycler view, progress bar and title are taken from a
 * FragmentDeviceListBinding and given to a DevicesPresenter built once the view exists. The
 * presenter gets this fragment as its DevicesView, along with the view model, the hosting activity
 * as SnackbarCallbacks and userData.
 */
package com.telsanex.avengers.kiosk.ui.devices

import app.analytics.ScreenTrackingParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.devices.InjectableFragment
import app.common.SnackbarCallbacks
import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel
import com.telsanex.capital.R
import databinding.FragmentDeviceListBinding
import app.devices2.DevicesPresenter
import app.devices2.DevicesView
import tracking.ListPage

class DeviceListFragment : InjectableFragment<ViewBinding>(), DevicesView {

    private val viewModel: DevicesViewModel by viewModels()
    /**
     * Lazy, because getString and requireContext need an attached fragment; the one screen key
     * fills both name fields and becomes the path "/key".
     */
    override val sourceProvider: Lazy<ListPage?> = lazy {
        val screenKey = getString(R.string.analytics_key_screen_devices)
        ScreenTrackingParams(screenKey, screenKey, "/$screenKey", requireContext())
    }

    // Inflates with the fragment's own layout inflater; the passed one is not used.
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentDeviceListBinding.inflate(layoutInflater, group, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is not kept in a field; if the activity is not SnackbarCallbacks, the cast
        // throws ClassCastException.
        DevicesPresenter(
            view.context,
            this,
            this,
            viewModel,
            requireActivity() as SnackbarCallbacks,
            userData
        )
    }

    /**
     * Each getter throws NullPointerException while binding is null, and ClassCastException if it
     * is not a FragmentDeviceListBinding.
     */
    override fun getProgressBar(): ProgressBar =
        (binding!! as FragmentDeviceListBinding).progressProfileDevices
    override fun getRecyclerView(): RecyclerView =
        (binding!! as FragmentDeviceListBinding).rvProfileDevices

    override fun getTitleView(): TextView = (binding!! as FragmentDeviceListBinding).tvCountDevices

    override fun requireBinding(): ViewBinding = binding!!

    /**
     * A refresh leaves the screen by popping the back stack rather than reloading the list.
     */
    override fun refresh() {
        findNavController().popBackStack()
    }
}
