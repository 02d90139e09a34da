/*
 * Base fragment that supplies ad-related data to its subclasses and builds an infeed ad binder for
 * their lists. It reads three ad aliases from the fragment arguments. It also keeps a page name,
 * path and title that `setAdvertData` sets and each ad view holder reads when an ad is bound.
 * `setAdvertData` must therefore run before ads bind, or the ads carry empty strings. `hit()` from
 * `HitableView` stays abstract here, so each concrete subclass has to supply it.
 */
package com.telsanex.capital.component.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telsanex.android.tools.a.a_2
import com.telsanex.android.tools.a.d_2
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts

abstract class CapitalBaseViewFragment<T : a_2> : d_2<T>(), HitableView {

    private val TAG = "TAG-" + CapitalBaseViewFragment::class.java.simpleName

    private var pageName = ""
    private var path = ""
    private var title = ""

    /**
     * Stores the values read later by `AdvertViewHolder.bindAdvert`; they stay empty strings until
     * this is called.
     */
    protected fun setAdvertData(pageName: String, path: String, title: String) {
        this.pageName = pageName
        this.path = path
        this.title = title
    }

    /**
     * Each alias is read from the arguments on every access and falls back to an empty string when
     * the key is absent; the arguments bundle itself has to be set.
     */
    val aliasNative: String
        get() = arguments.getString(CapitalConsts.ARG_ALIAS_NATIVE, "")

    val aliasInter: String
        get() = arguments.getString(CapitalConsts.ARG_ALIAS_INTER, "")

    val aliasInfeed: String
        get() = arguments.getString(CapitalConsts.ARG_ALIAS_INFEED, "")

    /**
     * Returns a new binder on each call that uses `aliasInfeed` as its ad alias.
     */
    protected fun binder(): tv.zenbetix.a.b.a_2 {
        return object : tv.zenbetix.a.b.a_2(tv.zenbetix.a.c.a_2(CapitalConsts.INFEED_INTERVAL, CapitalConsts.INFEED_OFFSET * 1) as tv.zenbetix.a.a_2, aliasInfeed) {
            override fun createAdvertViewHolder(inflater: LayoutInflater, parent: ViewGroup): tv.zenbetix.a.b.b_2 {
                return AdvertViewHolder(
                        inflater.inflate(R.layout.cell_generic_ad, parent, false),
                        inflater.inflate(R.layout.layout_loading, parent, false))
            }
        }
    }

    /**
     * Declared inner so it can read the fragment's current `pageName`, `path` and `title` each
     * time an ad binds.
     */
    private inner class AdvertViewHolder(
            view: View,
            progressBar: View) : tv.zenbetix.a.b.b_2(view, null, progressBar) {
        override fun bindAdvert(adIndex: Int, adAlias: String?) {
            // The "infeed_position" value is the ad index divided by `INFEED_INTERVAL` using
            // integer division; with an interval of 5, for example, index 10 gives "2".
            bannerView.h =
                    tv.zenbetix.adsmanager.a.a.d_2(
                            pageName,
                            path,
                            title,
                            true,
                            arrayOf(
                                    Pair("section", title),
                                    Pair("infeed_position", (adIndex / CapitalConsts.INFEED_INTERVAL).toString())),
                            0.toByte()
                    ) as tv.zenbetix.adsmanager.a.a.c_2
            // The base binding runs only after `bannerView.h` has been replaced.
            super.bindAdvert(adIndex, adAlias)
        }
    }
}
