/*
 * Loads video results for a VideoContract view by handing the RestService and view to
 * CapitalLoadablePresenter, and attaches itself to that view at construction. load requests data
 * with loadData(false), and refresh requests it with loadData(true).
 */
package com.telsanex.capital.ui.videos

import com.telsanex.capital.component.mvp.CapitalLoadablePresenter
import com.telsanex.capital.data.network.RestService

/**
 * Video presenter
 */
class VideoPresenter(service: RestService, view: VideoContract.View) : CapitalLoadablePresenter<VideoContract.Presenter>(service, view), VideoContract.Presenter {

    /**
     * Has started ?
     */
    private var hasStarted = false

    /**
     * TAG
     */
    private val TAG = "TAG-${VideoPresenter::class.java.simpleName}"

    /**
     * Presenter Constructor
     */
    init {
        view.setViewPresenter(this)
    }

    /**
     * Start Presenter
     */
    override fun start() {
        // hasStarted makes later start calls do nothing, so this path loads once per presenter;
        // the flag is set only after load returns.
        if (!hasStarted) {
            this.load()

            hasStarted = true
        }
    }

    /**
     * Load data
     */
    override fun load() = super.loadData(false)

    /**
     * Refresh
     */
    override fun refresh() = super.loadData(true)
}
