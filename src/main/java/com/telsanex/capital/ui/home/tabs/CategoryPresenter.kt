/*
 * Loads pages for a category view through the shared loadable presenter. The first load runs only
 * once per presenter instance, and refresh forces a reload.
 */
package com.telsanex.capital.ui.home.tabs

import com.telsanex.capital.component.mvp.CapitalLoadablePresenter
import com.telsanex.capital.data.network.RestService

class CategoryPresenter(service: RestService, view: CategoryContract.View) :
        CapitalLoadablePresenter<CategoryContract.Presenter>(service, view), CategoryContract.Presenter {

    private val TAG = "TAG-" + CategoryPresenter::class.java.simpleName

    private var hasStarted: Boolean = false

    init {
        view.setViewPresenter(this)
    }

    /**
     * Later start calls do nothing, so reattaching does not refetch.
     */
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
