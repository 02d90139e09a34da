/*
 * Wraps the app's default SharedPreferences to keep the stored version code, a news text-size
 * offset and a swipe-info flag. The effective news text size is the base constant plus the stored
 * offset. Callers can register a change listener through this class and use
 * isNewsTextSizePreferenceKey to tell text-size updates apart from other keys.
 */
package com.telsanex.capital.data.controller

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils

import com.telsanex.capital.component.CapitalConsts

class PreferencesController(context: Context) {

    companion object {
        private val PREF_VERSION_CODE = "VERSION_CODE"
        private val PREF_NEWS_TEXT_SIZE_OFFSET = "PREF_NEWS_TEXT_SIZE_OFFSET"
        private val PREF_NEWS_SWIPE_SHOWN = "PREF_NEWS_SWIPE_SHOWN"

        fun isNewsTextSizePreferenceKey(key: String): Boolean {
            return TextUtils.equals(key, PREF_NEWS_TEXT_SIZE_OFFSET)
        }
    }

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    var versionCode: Int
        get() = sharedPreferences.getInt(PREF_VERSION_CODE, 0)
        set(value) { sharedPreferences.edit().putInt(PREF_VERSION_CODE, value).apply() }

    /**
     * Reads 0 until something is written. The setter caps the value at
     * NEWS_TEXT_SIZE_MODIFICATION_AMOUNT but sets no lower bound, so negative offsets are stored
     * as given.
     */
    var textSizeOffset: Int
        get() = sharedPreferences.getInt(PREF_NEWS_TEXT_SIZE_OFFSET, 0)
        set(value) { sharedPreferences.edit().putInt(PREF_NEWS_TEXT_SIZE_OFFSET, Math.min(value, CapitalConsts.NEWS_TEXT_SIZE_MODIFICATION_AMOUNT)).apply() }

    val newsTextSize: Int
        get() = CapitalConsts.NEWS_TEXT_SIZE + textSizeOffset

    fun hasShownSwipeInfo(): Boolean {
        return sharedPreferences.getBoolean(PREF_NEWS_SWIPE_SHOWN, false)
    }

    /**
     * Stores true with apply(); after that, hasShownSwipeInfo returns true until the preferences
     * are cleared.
     */
    fun markSwipeIfnoShown() {
        sharedPreferences.edit().putBoolean(PREF_NEWS_SWIPE_SHOWN, true).apply()
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
