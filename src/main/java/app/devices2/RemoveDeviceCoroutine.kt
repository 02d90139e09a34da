/*
 * Removes one device by id and posts each emitted result to devicesResult, with a successful body
 * also passed to buildDeviceList. Unlike the load path, a missing token still runs the flow, using
 * a synthetic 200 response with a null body.
 */
package app.devices2

import app.network.apiFlow
import com.telsanex.bliss.network.model.APIDevices
import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody
import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel
import kotlinx.coroutines.flow.collectLatest
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

internal class RemoveDeviceCoroutine(private val viewModel: DevicesViewModel, private val deviceId: String) {

    suspend fun run() {
        val requestFlow = apiFlow(onSuccess = { response: APIDevices ->
            viewModel.buildDeviceList(response)
        }) {
            // The placeholder request URL is present because OkHttp's Response.Builder needs a
            // request before it will build.
            viewModel.userHelper.getUserToken()?.let { token ->
                viewModel.apiService.removeDevices(APIDevicesRemoveBody(token, deviceId))
            } ?: run {
                // Without a token or without a response, fall back to an empty successful response
                retrofit2.Response.success(
                    null,
                    Response.Builder()
                        .code(200)
                        .message("OK")
                        .protocol(Protocol.HTTP_1_1)
                        .request(Request.Builder().url("http://localhost/").build())
                        .build()
                )
            }
        }

        // run returns only after the flow finishes, because collectLatest suspends until then.
        requestFlow.collectLatest { result ->
            viewModel.devicesResult.postValue(result)
        }
    }
}
