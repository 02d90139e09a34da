/*
 * Reads remote configuration values from the default SharedPreferences on demand.
 */
package com.telsanex.capital.helper

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.telsanex.capital.component.CapitalConsts

/**
 * Remote configuration values (ads VAST url, Ligatus id), kept in the default preferences under
 * the CapitalConsts.REMOTE_CONF_* keys; an absent value reads as "".
 */
class RemoteConfigHelper private constructor(private val preferences: SharedPreferences) {

    /**
     * Read afresh on each access, so a value written later is seen; the elvis operator turns a
     * null from the platform into "".
     */
    val vastUrl: String
        get() = preferences.getString(CapitalConsts.REMOTE_CONF_VAST_URL_KEY, "") ?: ""

    companion object {
        /**
         * Uses the application context, so the helper keeps no reference to an activity.
         */
        fun with(context: Context): RemoteConfigHelper =
                RemoteConfigHelper(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
    }
}
