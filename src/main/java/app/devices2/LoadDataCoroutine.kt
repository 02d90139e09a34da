/*
 * Loads the current user's device list and posts each result the flow emits to devicesResult. A
 * successful body is also passed to buildDeviceList. Without a token, nothing is requested or
 * posted.
 */
package app.devices2

import app.network.apiFlow
import com.telsanex.bliss.network.model.APIDevices
import com.telsanex.bliss.network.model.body.APIDevicesQueryBody
import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel
import kotlinx.coroutines.flow.collectLatest

internal class LoadDataCoroutine(private val viewModel: DevicesViewModel) {

    suspend fun run() {
        viewModel.userHelper.getUserToken()?.let { token ->
            val requestFlow = apiFlow(onSuccess = { response: APIDevices ->
                viewModel.buildDeviceList(response)
            }) {
                viewModel.apiService.getDevices(APIDevicesQueryBody(token))
            }
            // collectLatest suspends until the flow completes, and postValue lets collection run
            // off the main thread.
            requestFlow.collectLatest { result ->
                viewModel.devicesResult.postValue(result)
            }
        }
    }

}
