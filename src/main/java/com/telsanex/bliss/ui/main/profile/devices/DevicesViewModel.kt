/*
 * Loads the account's devices and exposes them as a sorted list. The init block runs
 * LoadDataCoroutine with this view model in viewModelScope. buildDeviceList turns an APIDevices
 * result into DeviceDataObject rows, posts deletable to refreshStatus and posts the rows, ordered
 * by LastSeenComparator, to devices. devicesResult starts as Option.Blank and is also exposed as
 * resultState.
 */
package com.telsanex.bliss.ui.main.profile.devices

import app.account.jobs.AccountHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.StoreApi
import com.telsanex.bliss.network.model.APIDevices
import app.devices2.DeviceDataObject
import app.devices2.LastSeenComparator
import app.devices2.LoadDataCoroutine
import kotlinx.coroutines.launch
import timber.log.Timber
import app.options.Option

class DevicesViewModel(val userHelper: AccountHelper,
                       val apiService: StoreApi) : ViewModel() {

    val devices = MutableLiveData<List<DeviceDataObject>>()
    val refreshStatus = MutableLiveData<Boolean>()

    var devicesResult = MutableLiveData<Option<APIDevices>>(Option.Blank.INSTANCE as Option<APIDevices>)
    val resultState = devicesResult

    suspend fun buildDeviceList(devices: APIDevices?){

        Timber.i("retrieve data result : $devices")

        // A null result returns before posting anything, so observers keep whatever they last
        // received.
        if( devices == null){
            return
        }
        refreshStatus.postValue(devices.deletable)

        val header = ArrayList<DeviceDataObject>()
        for ((key, value) in (devices.devices)) {
            val name: String = value.name
            val lastSeen: String = value.lastSeen
            header.add(
                    DeviceDataObject(
                            key, name, lastSeen,
                            key == ((userHelper.getSessionData())?.get("deviceId") as String?)
                    )
            )
        }
        // postValue allows this suspend function to run off the main thread.
        this.devices.postValue(header.sortedWith(LastSeenComparator<DeviceDataObject>()))
    }

    init {
        viewModelScope.launch { LoadDataCoroutine(this@DevicesViewModel).run() }
    }
}
