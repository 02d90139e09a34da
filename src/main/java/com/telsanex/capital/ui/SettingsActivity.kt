/*
 * Shows the app's settings screen. The activity sets up a toolbar and passes its `trackedContext`
 * to the witness library. The nested `PrefsFragment` loads the preferences from XML and attaches a
 * handler to each preference by its key. The push handler and the rate, contact and share handlers
 * all report through `hitEvent`, which reaches back to the hosting `SettingsActivity` for
 * `trackedContext`. The terms, privacy and licences handlers build their own context instead.
 */
package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceFragment
import android.support.v7.widget.Toolbar
import com.mikepenz.aboutlibraries.c_2
import com.telsanex.capital.R
import com.urbanairship.r
import tv.zenbetix.witness.c.b.b_2
import tv.zenbetix.witness.c.b.d_2

class SettingsActivity : com.telsanex.android.tools.ui.a.a_2() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun afterSetContentView() {
        super.afterSetContentView()

        //SETUP TOOLBAR
        (findViewById(R.id.toolbar) as Toolbar).title = "Pr\u00e9f\u00e9rences"
        // The toolbar is looked up again here and used as the action bar after its title has been
        // set directly on the view.
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.a(true)
        // `trackedContext` is a property initializer, so it is already built when the activity is
        // constructed, before this lifecycle callback runs.
        tv.zenbetix.witness.a_2.a(trackedContext)
    }

    /**
     * A public static nested class with a no-argument constructor, which the platform can recreate
     * on its own.
     */
    class PrefsFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.prefs)

            // The change value is cast to `Boolean`, so the push preference must hold a boolean
            // value. Returning true lets the framework store the new value.
            findPreference(getString(R.string.key_preferences_push)).setOnPreferenceChangeListener { preference, o ->
                val enable = o as Boolean
                r.a().l().a(enable)

                // For example, switching push off sends field "push", action "disable" and no
                // label.
                hitEvent("push", if (enable) "enable" else "disable", null)
                true
            }


            // The version title is built by passing the value from `a_2.a(activity)` into a string
            // resource.
            findPreference(getString(R.string.key_preferences_version)).setTitle(getString(R.string.title_preferences_version, com.telsanex.android.tools.d.a_2.a(activity)))

            // Each click listener returns true, which marks the click as handled.
            findPreference(getString(R.string.key_preferences_rate)).setOnPreferenceClickListener {
                com.telsanex.android.tools.d.a_2.b(activity)

                hitEvent("rate", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_suggest)).setOnPreferenceClickListener {
                com.telsanex.android.tools.d.a_2.a(activity, getString(R.string.contact_app))

                hitEvent("contact", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_share)).setOnPreferenceClickListener {
                // The share text is made from the app name and share URL resources.
                com.telsanex.android.tools.c.a_2.a(activity, getString(R.string.share_app_detail, getString(R.string.app_name), getString(R.string.share_app_url)))

                hitEvent("share", null, null)
                true
            }

            findPreference(getString(R.string.key_preferences_cgu)).setOnPreferenceClickListener {
                NavigationDispatcher.displayChromeTabs(activity, getString(R.string.prisma_cap_cgu_url))

                // Terms, privacy and licences each pass a newly built `b_2` with their own name
                // and path, not the screen's `trackedContext`.
                tv.zenbetix.witness.a_2.a(b_2("terms", "terms", "/terms"))
                true
            }

            findPreference(getString(R.string.key_preferences_privacy)).setOnPreferenceClickListener {
                NavigationDispatcher.displayChromeTabs(activity, getString(R.string.prisma_data_policy_url))

                tv.zenbetix.witness.a_2.a(b_2("privacy", "privacy", "/privacy"))
                true
            }

            findPreference(getString(R.string.key_preferences_licences)).setOnPreferenceClickListener {
                // The licences screen builder gets the primary and primary-dark colours, the
                // fields of `R.string`, a style constant and a title, and is then started with
                // `activity`.
                com.mikepenz.aboutlibraries.d_2().a(com.mikepenz.aboutlibraries.c.a_2(android.support.v4.b.a_2.c(activity, R.color.colorPrimary), android.support.v4.b.a_2.c(activity, R.color.colorPrimaryDark))).a(R.string::class.java.fields).a(c_2.a_2.LIGHT_DARK_TOOLBAR).a(getString(R.string.title_preferences_licences)).a(activity)

                tv.zenbetix.witness.a_2.a(b_2("licences", "licences", "/licences"))
                true
            }
        }

        /**
         * This requires the host activity to be `SettingsActivity`; any other host makes the cast
         * throw. A null `field` or `action` is sent as an empty string, while `label` is passed on
         * unchanged, which may be null.
         */
        fun hitEvent(field: String?, action: String?, label: String?) {
            tv.zenbetix.witness.a_2.a((activity as SettingsActivity).trackedContext, "settings", field ?: "", action ?: "", label)
        }
    }

    private val TAG = "TAG-" + SettingsActivity::class.java.simpleName

    private val trackedContext: d_2 = b_2("settings", "settings", "/settings")

    companion object {
        // Needs only a `Context`; the new activity receives no extras.
        fun create(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
