/*
 * Sets up the app's libraries once at process start, in a fixed order. onCreate runs the Witness
 * setup, then the Urban Airship setup, then Stetho only in debuggable builds, then the ads
 * manager, and finally a RemoteConfigHelper refresh. Witness and the ads manager follow the same
 * pattern: fill a builder, copy its fields into a separate configuration object, and pass that on.
 * The ads path also writes its results into static fields of tv.zenbetix.adsmanager.a_2 and
 * tv.zenbetix.adsmanager.d.a_2.
 */
package com.telsanex.capital.component

import android.app.Application
import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import com.facebook.stetho.Stetho
import com.telsanex.android.tools.b.a_2
import com.telsanex.capital.R
import com.telsanex.capital.helper.RemoteConfigHelper
import com.urbanairship.r
import e.a.e_2
import e.d_2
import tv.zenbetix.witness.c.a.b_2

class CapitalApplication : Application() {
    /**
     * Application
     */
    override fun onCreate() {
        super.onCreate()
        initWitness()
        initUA()
        // FLAG_DEBUGGABLE is set only in debuggable builds, so release builds never start Stetho.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
        initAdsManager()

        // init first configuration refresh
        RemoteConfigHelper.with(this).refresh()
    }

    //<editor-fold desc="Urban Airship">
    private fun initUA() {
        a_2.a(this)

        // enable or disable notifications according to the push setting
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // A missing preference counts as true, so a fresh install starts with push enabled until
        // the user turns it off.
        r.a().l().a(defaultPrefs.getBoolean(getString(R.string.key_preferences_push), true))
    }
    //</editor-fold>

    //<editor-fold desc="Witness">
    private fun initWitness() {
        val witnessBuilder = b_2.a_2(this)

        // analytics providers
        witnessBuilder.a.clear()
        // The list is cleared first, so it ends up holding only the providers passed here.
        e_2.a(witnessBuilder.a, arrayOf(
            d_2.a { tv.zenbetix.witness.analytics.gan.a_2() },
            d_2.a { tv.zenbetix.witness.analytics.a.a_2() }
        ))

        // observer providers
        witnessBuilder.b.clear()
        // As with the analytics list, clearing first leaves only these three providers in place.
        e_2.a(witnessBuilder.b, arrayOf(
            d_2.a { tv.zenbetix.witness.f.b.a_2() },
            d_2.a { tv.zenbetix.witness.f.c.a_2() },
            d_2.a { tv.zenbetix.witness.f.a.a_2() }
        ))

        witnessBuilder.d = false
        witnessBuilder.c = tv.zenbetix.witness.a.a.b_2()

        // build the configuration and initialize Witness with it
        val witnessConfig = b_2()
        // The copy happens after every builder change above, so the configuration gets the cleared
        // lists and the new d and c. Builder field e_4 is not set in this method and keeps
        // whatever b_2.a_2(this) gave it.
        witnessConfig.a = witnessBuilder.e_4
        witnessConfig.b = witnessBuilder.a
        witnessConfig.c = witnessBuilder.b
        witnessConfig.e_4 = witnessBuilder.d
        witnessConfig.d = witnessBuilder.c
        tv.zenbetix.witness.a_2.a(witnessConfig)
    }
    //</editor-fold>

    //<editor-fold desc="Ads Manager">
    private fun initAdsManager() {
        val adsManagerBuilder = tv.zenbetix.adsmanager.b_2.a_2(this)
        adsManagerBuilder.b = arrayOf<tv.zenbetix.adsmanager.a.a.e_2>(
            tv.zenbetix.adsmanager.e.c_2(),
            tv.zenbetix.adsmanager.b.c_2()
        )

        // build the ads configuration from the builder
        val adConfig = tv.zenbetix.adsmanager.b_2()
        tv.zenbetix.adsmanager.b_2.a(adConfig, adsManagerBuilder.a)
        tv.zenbetix.adsmanager.b_2.a(adConfig, adsManagerBuilder.b)
        tv.zenbetix.adsmanager.b_2.a(adConfig, adsManagerBuilder.e_4)
        tv.zenbetix.adsmanager.b_2.b(adConfig, adsManagerBuilder.c)
        tv.zenbetix.adsmanager.b_2.c(adConfig, adsManagerBuilder.d)
        tv.zenbetix.adsmanager.b_2.a(adConfig, adsManagerBuilder.f)
        tv.zenbetix.adsmanager.b_2.a(adConfig, adsManagerBuilder.g)

        // initialize the ads manager with the configuration
        tv.zenbetix.adsmanager.a_2.b = adConfig.f!!.applicationContext
        for (provider in adConfig.a) {
            provider.a(tv.zenbetix.adsmanager.a_2.b)
            // Each provider is initialized first and then registered under the key its a()
            // returns.
            tv.zenbetix.adsmanager.a_2.a[provider.a()] = provider
        }
        tv.zenbetix.adsmanager.a_2.a(adConfig.g)
        // a_2.a() is called only when the configuration's b flag is true.
        if (adConfig.b) {
            tv.zenbetix.adsmanager.a_2.a()
        }
        tv.zenbetix.adsmanager.a_2.d = adConfig.d
        tv.zenbetix.adsmanager.a_2.c = adConfig.c
        tv.zenbetix.adsmanager.a_2.e_4 = adConfig.e_4

        // set interstitial
        tv.zenbetix.adsmanager.d.a_2.a = applicationContext
        var interConfAlias = tv.zenbetix.adsmanager.d.a_2.a.getString(tv.zenbetix.adsmanager.c_2.b_2.ads_conf_interstitial_alias)
        var interConfThreshold = tv.zenbetix.adsmanager.d.a_2.a.resources.getInteger(tv.zenbetix.adsmanager.c_2.a_2.ads_conf_interstitial_threshold)

        // The alias and the threshold come from resources rather than from code.
        tv.zenbetix.adsmanager.d.a_2.a(interConfAlias, interConfThreshold)
    }
    //</editor-fold>
}
