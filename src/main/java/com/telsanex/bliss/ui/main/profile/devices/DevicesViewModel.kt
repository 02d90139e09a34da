package com.telsanex.bliss.ui.main.profile.devices

import app.account.jobs.AccountHelper
import androidx.lifecycle.i0_2
import api.ApiService
import com.telsanex.bliss.network.model.APIDevices
import app.devices2.DeviceDataObject
import app.devices2.LastSeenComparator
import app.devices2.LoadDataCoroutine
import kotlinx.coroutines.launch
import logging.Logger
import scope.CoroutineScopeHelper
import app.options.Option
import viewmodel.BaseViewModel

/**
 * Starts loading devices on creation and exposes them sorted, each marked as the current device or
 * not.
 */
class DevicesViewModel(val userHelper: AccountHelper,
                       val apiService: ApiService) : BaseViewModel() {

    val devices = i0_2<List<DeviceDataObject>>()
    val refreshStatus = i0_2<Boolean>()

    var devicesResult = i0_2<Option<APIDevices>>(Option.Blank)
    val resultState = devicesResult

    suspend fun buildDeviceList(devices: APIDevices?){

        Logger.info("retrieve data result : $devices")

        // Null input leaves devices and refreshStatus unchanged.
        if( devices == null){
            return
        }
        refreshStatus.l(devices.deletable)

        val header = ArrayList<DeviceDataObject>()
        // The map key is the device id. It is matched against the account's "deviceId", and a
        // missing account info or id marks no device as current.
        for ((key, value) in (devices.devices)) {
            val name: String = value.name
            val lastSeen: String = value.lastSeen
            header.add(
                    DeviceDataObject(
                            key, name, lastSeen,
                            key == ((userHelper.getAccountInfo())?.get("deviceId") as String?)
                    )
            )
        }
        // Only the sorted list is published, so observers never see the map's own order.
        this.devices.l(header.sortedWith(LastSeenComparator()))
    }

    init {
        // Loading starts as soon as the view model is created, without waiting for a caller.
        CoroutineScopeHelper.getScope(this).launch(block = LoadDataCoroutine(this, null))
    }
}
