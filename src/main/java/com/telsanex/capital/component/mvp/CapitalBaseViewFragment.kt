package com.telsanex.capital.component.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telsanex.android.tools.mvp.BasePresenter
import com.telsanex.android.tools.mvp.BaseViewFragment
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import tv.zenbetix.adsmanager.model.targeting.PageTargeting
import tv.zenbetix.advert.recycler.AdvertBinder
import tv.zenbetix.advert.recycler.AdvertPositionStrategy
import tv.zenbetix.advert.recycler.IntervalAdvertStrategy

/**
 * Base fragment that reads the advert aliases from its arguments and builds the in-feed advert
 * binder.
 */
abstract class CapitalBaseViewFragment<T : BasePresenter> : BaseViewFragment<T>(), HitableView {

    private val TAG = "TAG-" + CapitalBaseViewFragment::class.java.simpleName

    private var pageName = ""
    private var path = ""
    private var title = ""

    /**
     * These values are read each time an advert is bound, so set them before the list shows any
     * ads.
     */
    protected fun setAdvertData(pageName: String, path: String, title: String) {
        this.pageName = pageName
        this.path = path
        this.title = title
    }

    val aliasNative: String
        get() = arguments!!.getString(CapitalConsts.ARG_ALIAS_NATIVE, "")

    val aliasInter: String
        get() = arguments!!.getString(CapitalConsts.ARG_ALIAS_INTER, "")

    val aliasInfeed: String
        get() = arguments!!.getString(CapitalConsts.ARG_ALIAS_INFEED, "")

    protected fun binder(): AdvertBinder {
        // In-feed ads are placed using CapitalConsts.INFEED_INTERVAL and INFEED_OFFSET and are
        // keyed by aliasInfeed.
        return object : AdvertBinder(IntervalAdvertStrategy(CapitalConsts.INFEED_INTERVAL, CapitalConsts.INFEED_OFFSET * 1) as AdvertPositionStrategy, aliasInfeed) {
            override fun createAdvertViewHolder(inflater: LayoutInflater, parent: ViewGroup): tv.zenbetix.advert.recycler.AdvertViewHolder {
                return AdvertViewHolder(
                        inflater.inflate(R.layout.cell_generic_ad, parent, false),
                        inflater.inflate(R.layout.layout_loading, parent, false))
            }
        }
    }

    private inner class AdvertViewHolder(
            view: View,
            progressBar: View) : tv.zenbetix.advert.recycler.AdvertViewHolder(view, null, progressBar) {
        override fun bindAdvert(adIndex: Int, adAlias: String?) {
            // The values are assigned before delegating, so they are in place when the base
            // binding runs. For infeed_position, with an interval of 5, ad index 12 reports 2.
            bannerView.targeting =
                    PageTargeting(
                            pageName,
                            path,
                            title,
                            true,
                            *arrayOf(
                                    Pair("section", title),
                                    Pair("infeed_position", (adIndex / CapitalConsts.INFEED_INTERVAL).toString()))
                    )
            super.bindAdvert(adIndex, adAlias)
        }
    }
}
