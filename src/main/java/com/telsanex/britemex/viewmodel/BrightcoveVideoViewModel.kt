/*
 * Fetches one Brightcove video by id as soon as the view model is built and publishes it, or null,
 * through LiveData. Construction launches the fetch, which passes config values and the emitter to
 * BrightcoveManager, then clears isLoading and posts the result.
 */
package com.telsanex.britemex.viewmodel

import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import britemex.brightcove.BrightcoveManager
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import config.ConfigProvider
import kotlinx.coroutines.launch

@Keep
class BrightcoveVideoViewModel(application: Application, val videoId: String, private var eventEmitter: EventEmitter?) : AndroidViewModel(application) {

    private val britemexConfig = ConfigProvider.getConfig(application)

    private var liveData : MutableLiveData<Video?> =
            MutableLiveData<Video?>()

    /**
     * A plain flag with no change notification, so callers must poll it.
     */
    var isLoading = false
        private set

    init {
        work()
    }

    private fun work() {
        viewModelScope.launch {
            isLoading = true
            // Requires a non-null emitter when this runs.
            val video = BrightcoveManager.getVideoOnNetwork(
                britemexConfig.getHttpClient(getApplication()),
                eventEmitter!!,
                britemexConfig.getPolicyId(getApplication()),
                britemexConfig.getAccountId(getApplication()),
                videoId)
            isLoading = false
            // setValue is valid here because viewModelScope dispatches on the main thread.
            liveData.setValue(video)
            if(video == null) {
                Log.w("Britemex", "no video for id $videoId")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the emitter reference so it is not held after clearing.
        eventEmitter = null
    }

    fun video() : LiveData<Video?> {
        return liveData
    }
}
