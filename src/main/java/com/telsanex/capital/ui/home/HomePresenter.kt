/*
 * Loads the home tab list in two steps: it shows categories read from the database right away,
 * then subscribes to the database category source and shows each list that source delivers. Every
 * list gets a leading home category built from the view's filter and aliases.
 */
package com.telsanex.capital.ui.home

import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.model.db.DbCategory
import com.telsanex.capital.data.network.RestService

import h.a.b.a_2
import h.k

import java.util.concurrent.TimeUnit

class HomePresenter(private val service: RestService,
                    private val view: HomeContract.View) :
        HomeContract.Presenter {

    private val TAG = HomePresenter::class.java.simpleName

    private var categoriesSubscription: k? = null

    init {
        view.setViewPresenter(this)
    }

    override fun destroy() = categoriesSubscription?.unsubscribe()

    /**
     * Unlike FeedPresenter.start, this runs on every call, and each run replaces the subscription.
     */
    override fun start() {
        load()
    }

    override fun load() {
        // When the service has no context, nothing is shown and no subscription is made.
        service.ctx?.let {
            val cacheSettings = DatabaseService.getDataSource(it).primaryCategories_
            view.showTabs(addAllCategory(cacheSettings))
            // Each load releases and replaces the stored subscription, so destroy() releases the
            // only live one.
            categoriesSubscription?.unsubscribe()
            categoriesSubscription = DatabaseService.getDataSource(it).primaryCategories
                    .a(500, TimeUnit.MILLISECONDS)
                    .a(a_2.a())
                    .a({ categories ->
                        view.showTabs(addAllCategory(categories))
                    }, {
                        // load errors are ignored
                    })
        }
    }

    private fun addAllCategory(list: List<DbCategory>?) =
            mutableListOf<Category>().also {
                it.add(Category.createHomeCategory("Tous", view.filter, view.aliasInter, view.aliasInfeed, view.aliasNative))
                list?.let { categories -> it.addAll(categories.map { dbItem -> Category(dbItem) }) }
            }
}
