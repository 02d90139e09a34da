package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceFragment
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.util.Colors
import com.telsanex.android.tools.app.AppInfoHelper
import com.telsanex.android.tools.share.ShareHelper
import com.telsanex.capital.R
import com.urbanairship.UAirship
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.screen.PageScreen
import tv.zenbetix.witness.model.screen.TrackedScreen

/**
 * Settings screen. Every event sent through the fragment's hitEvent is attributed to
 * trackedContext, so PrefsFragment must be hosted by this activity.
 */
class SettingsActivity : com.telsanex.android.tools.ui.BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun afterSetContentView() {
        super.afterSetContentView()

        //SETUP TOOLBAR
        (findViewById<Toolbar>(R.id.toolbar)).title = "Pr\u00e9f\u00e9rences"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Witness.track(trackedContext)
    }

    class PrefsFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.prefs)

            // Returning true lets the new value be stored. The cast to Boolean holds only while
            // this key is a two-state preference in R.xml.prefs; otherwise it throws
            // ClassCastException.
            findPreference(getString(R.string.key_preferences_push)).setOnPreferenceChangeListener { preference, o ->
                val enable = o as Boolean
                UAirship.shared().getPushManager().setUserNotificationsEnabled(enable)

                hitEvent("push", if (enable) "enable" else "disable", null)
                true
            }


            findPreference(getString(R.string.key_preferences_version)).setTitle(getString(R.string.title_preferences_version, AppInfoHelper.getVersionName(activity)))

            findPreference(getString(R.string.key_preferences_rate)).setOnPreferenceClickListener {
                AppInfoHelper.rate(activity)

                hitEvent("rate", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_suggest)).setOnPreferenceClickListener {
                AppInfoHelper.contact(activity, getString(R.string.contact_app))

                hitEvent("contact", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_share)).setOnPreferenceClickListener {
                ShareHelper.share(activity, getString(R.string.share_app_detail, getString(R.string.app_name), getString(R.string.share_app_url)))

                hitEvent("share", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_cgu)).setOnPreferenceClickListener {
                NavigationDispatcher.displayChromeTabs(activity!!, getString(R.string.prisma_cap_cgu_url))

                // The legal pages and licences report their own screen context rather than going
                // through hitEvent, so they are not tied to the settings context.
                Witness.track(PageScreen("terms", "terms", "/terms"))
                true
            }

            findPreference(getString(R.string.key_preferences_privacy)).setOnPreferenceClickListener {
                NavigationDispatcher.displayChromeTabs(activity!!, getString(R.string.prisma_data_policy_url))

                Witness.track(PageScreen("privacy", "privacy", "/privacy"))
                true
            }

            findPreference(getString(R.string.key_preferences_licences)).setOnPreferenceClickListener {
                LibsBuilder().withActivityColor(Colors(ContextCompat.getColor(activity, R.color.colorPrimary), ContextCompat.getColor(activity, R.color.colorPrimaryDark))).withFields(R.string::class.java.fields).withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR).withActivityTitle(getString(R.string.title_preferences_licences)).start(activity)

                Witness.track(PageScreen("licences", "licences", "/licences"))
                true
            }
        }

        /**
         * A null field or action is sent as an empty string, while label is passed on unchanged.
         * The cast throws if the fragment sits in another activity.
         */
        fun hitEvent(field: String?, action: String?, label: String?) {
            Witness.event((activity as SettingsActivity).trackedContext, "settings", field ?: "", action ?: "", label)
        }
    }

    private val TAG = "TAG-" + SettingsActivity::class.java.simpleName

    /**
     * Built once per activity instance and shared by every settings event.
     */
    private val trackedContext: TrackedScreen = PageScreen("settings", "settings", "/settings")

    companion object {
        // No intent flags are added, so context is expected to be an Activity.
        fun create(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
