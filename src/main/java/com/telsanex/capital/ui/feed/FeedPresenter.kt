/*
 * Drives the feed through the shared loadable presenter. Construction registers it with the view,
 * start loads only on its first call, and load and refresh differ only in the flag passed to
 * loadData.
 */
package com.telsanex.capital.ui.feed

import com.telsanex.capital.component.mvp.CapitalLoadablePresenter
import com.telsanex.capital.data.network.RestService

class FeedPresenter(service: RestService, view: FeedContract.View) : CapitalLoadablePresenter<FeedContract.Presenter>(service, view), FeedContract.Presenter {

    private val TAG = "TAG-${FeedPresenter::class.java.simpleName}"

    private var hasStarted = false

    init {
        view.setViewPresenter(this)
    }

    override fun start() {
        if (!hasStarted) {
            load()
            hasStarted = true
        }
    }

    override fun load() {
        loadData(false)
    }

    override fun refresh() {
        loadData(true)
    }
}
