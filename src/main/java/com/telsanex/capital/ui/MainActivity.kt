/*
 * Hosts the main screen: a bottom navigation bar whose tabs come from menu rows stored in the
 * local database, and a container that shows one fragment per tab. Other screens open it through
 * the companion's createFor functions, which put a tab position in the intent; handleDeeplink
 * reads it at creation or in onNewIntent. The menu subscription starts in afterSetContentView, is
 * dropped in onStop and renewed in onStart, and rebuilds the tabs when the stored list changes.
 * startSubFragment writes currentItem, setupBottomNavItems reselects it and saved state keeps it
 * across recreation.
 */
package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.view.y
import android.view.Menu
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.data.controller.PreferencesController
import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.MenuItem
import com.telsanex.capital.data.model.db.DbMenu
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.ui.feed.FeedFragment
import com.telsanex.capital.ui.home.HomeFragment
import com.telsanex.capital.ui.profile.FavoritesFragment
import com.telsanex.capital.ui.videos.VideoFragment
import h.k
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_main.*
import tv.zenbetix.witness.a.a.c_2

class MainActivity : com.telsanex.android.tools.ui.a.a_2(), c_2 {

    companion object {
        var CUR_FRAG_TAG = "CURRENT_FRAGMENT"
            private set

        /**
         * Positions are consecutive from zero: home 0, feed 1, videos 2, profile 3. They index
         * currentMenuItems and are the ARG_TARGET value carried by deep-link intents.
         */
        private val POSITION_FRAG_HOME = 0
        private var POSITION_FRAG_FEED = POSITION_FRAG_HOME + 1
        private var POSITION_FRAG_VIDEOS = POSITION_FRAG_FEED + 1
        private var POSITION_FRAG_PROFILE = POSITION_FRAG_VIDEOS + 1

        fun createForHome(context: Context) {
            createFor(context, POSITION_FRAG_HOME)
        }

        fun createForFeed(context: Context) {
            createFor(context, POSITION_FRAG_FEED)
        }

        fun createForVideo(context: Context) {
            createFor(context, POSITION_FRAG_VIDEOS)
        }

        fun createForProfile(context: Context) {
            createFor(context, POSITION_FRAG_PROFILE)
        }

        /**
         * CLEAR_TOP with SINGLE_TOP lets an existing instance in the task receive the intent
         * through onNewIntent, with activities above it cleared, instead of a second copy
         * starting, so both routes reach handleDeeplink.
         */
        private fun createFor(context: Context, position: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(CapitalConsts.ARG_SOURCE, CapitalConsts.ARG_SOURCE_VALUE_DEEPLINK)
            intent.putExtra(CapitalConsts.ARG_TARGET, position)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    private val TAG = "TAG-${MainActivity::class.java.simpleName}"
    override val layoutId = R.layout.activity_main
    override val autoTrackLaunch = true

    private var subscription: k? = null
    private var currentMenuItems: ArrayList<MenuItem> = ArrayList()
    private var currentItem = 0
    private val preferences by lazy { PreferencesController(this) }
    private val STATE_CURRENT_ITEM = "state_current_item"

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CURRENT_ITEM, currentItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved tab is restored before super.onCreate runs; when the key is absent the current
        // value, 0, is kept.
        savedInstanceState?.let { currentItem = it.getInt(STATE_CURRENT_ITEM, currentItem) }
        super.onCreate(savedInstanceState)

        // track the launch event
        tv.zenbetix.witness.a_2.a(tv.zenbetix.witness.c.b.b_2("launch", null, null, 0.toByte()))
        // show the splash screen once per installed version
        if (savedInstanceState == null && 2010004 != preferences.versionCode ) {
            // The stored versionCode is written right away, so a later launch with the same stored
            // value skips the splash; a recreated activity skips it because savedInstanceState is
            // then non-null.
            image_splashscreen.visible()
            Handler().postDelayed({
                // The safe call keeps the task, run 2000 ms later, from failing if the view lookup
                // then gives null.
                image_splashscreen?.gone()
            }, 2000L)
            preferences.versionCode = 2010004
            // track the splash screen
            tv.zenbetix.witness.a_2.a(tv.zenbetix.witness.c.b.b_2("splash", null, "/splash", 0.toByte()))
        }

        RestService.with(this).fetchConfig()
        // Only a fresh creation handles the launch intent; after recreation the restored
        // currentItem picks the tab.
        if (savedInstanceState == null && hasDeeplink(intent)) {
            handleDeeplink(intent)
        }
        RestService.with(this).callMediametrie()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeeplink(intent)
    }

    private fun hasDeeplink(intent: Intent?) = intent?.hasExtra(CapitalConsts.ARG_SOURCE) ?: false

    private fun handleDeeplink(intent: Intent?) {
        intent?.let { it ->
            if (it.getStringExtra(CapitalConsts.ARG_SOURCE) == CapitalConsts.ARG_SOURCE_VALUE_DEEPLINK) {
                val target = it.getIntExtra(CapitalConsts.ARG_TARGET, POSITION_FRAG_HOME)
                // With tabs present, the bar is moved to the target and its listener from
                // setupBottomNav starts the fragment; with no tabs yet the fragment is started
                // directly and its position kept in currentItem for the later rebuild. A missing
                // target falls back to home, 0.
                if (bottom_navigation.itemsCount > 0) {
                    bottom_navigation.currentItem = target
                } else {
                    startSubFragment(target)
                }
            }
            // Extras are removed whether or not the source matched, so the same intent is not
            // handled twice.
            it.removeExtra(CapitalConsts.ARG_SOURCE)
            it.removeExtra(CapitalConsts.ARG_TARGET)
        }
    }

    override fun onStop() {
        super.onStop()
        // Menu updates stop here and start again in onStart.
        subscription?.let {
            it.unsubscribe()
        }
        // Null marks the activity as unsubscribed, which onStart checks.
        subscription = null
    }

    override fun onStart() {
        super.onStart()
        // After creation afterSetContentView has already subscribed, so this check keeps onStart
        // from adding a second subscription.
        if (subscription == null) {
            subscribeMenu()
        }
    }

    override fun afterSetContentView() {
        super.afterSetContentView()
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.a()

        setupBottomNav()
        subscribeMenu()
    }

    private fun subscribeMenu() {
        // rebuild the bottom navigation whenever the stored menu changes
        subscription = DatabaseService.getDataSource(this).menuItems
            .a(100, TimeUnit.MILLISECONDS)
            .a(h.a.b.a_2.a())
            .a(object : h.c.b_2<List<DbMenu>> {
                override fun call(t: List<DbMenu>) {
                    // The comparison is element-wise list equality, so tabs are rebuilt only when
                    // content or order change; the shared currentMenuItems is refilled in place.
                    val list = t.map { dbMenu ->
                        MenuItem(dbMenu)
                    }
                    if (currentMenuItems != list) {
                        currentMenuItems.clear()
                        currentMenuItems.addAll(list)
                        setupBottomNavItems(currentMenuItems)
                    }
                }
            })
    }

    private fun setupBottomNav() {
        bottom_navigation.setDefaultBackgroundColor(android.support.v4.b.a_2.c(applicationContext, R.color.bottomNavColorBackground))
        bottom_navigation.accentColor = android.support.v4.b.a_2.c(applicationContext, R.color.colorAccent)
        bottom_navigation.isBehaviorTranslationEnabled = false
        bottom_navigation.setOnTabSelectedListener(object : AHBottomNavigation.b_2 {
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                startSubFragment(position)
                return true
            }
        })

    }

    private fun setupBottomNavItems(list: List<MenuItem>) {
        bottom_navigation.a()
        list.forEach {
            // Stored indexes start at 1: index 1 gives position 0 and the home icon, 2 feed, 3
            // videos, and any other value, such as 0 or 4, the profile icon. Icons follow the
            // stored index, while tabs are added in list order.
            val index = it.index.toInt() - 1
            val icon = when (index) {
                POSITION_FRAG_HOME -> R.drawable.ic_tab_home
                POSITION_FRAG_FEED -> R.drawable.ic_tab_feed
                POSITION_FRAG_VIDEOS -> R.drawable.ic_tab_videos
                else -> R.drawable.ic_tab_profile
            }
            val nav1 = com.aurelhubert.ahbottomnavigation.a_2(it.title, android.support.v4.b.a_2.a(this, icon))
            bottom_navigation.a(nav1)
        }
        // Re-selects the last started tab after a rebuild. The tab starts at 0 (home) until a
        // fragment is started, and is kept across activity recreation.
        bottom_navigation.currentItem = currentItem
    }

    fun startSubFragment(currentItem: Int) {
        // getOrNull gives null when the menu has not loaded or the position is past its end, and
        // that null is passed to the fragment. Any position other than 1, 2 or 3 gives
        // HomeFragment; currentItem is then stored so rebuilds and saved state reselect this tab.
        val menuItem = currentMenuItems.getOrNull(currentItem)
        val f =
            if (currentItem == POSITION_FRAG_FEED)
                FeedFragment.create(menuItem)
            else if (currentItem == POSITION_FRAG_VIDEOS)
                VideoFragment.create(menuItem)
            else if (currentItem == POSITION_FRAG_PROFILE)
                FavoritesFragment.create(menuItem)
            else
                HomeFragment.create(menuItem)
        replaceFragment(f)
        this.currentItem = currentItem
    }

    override fun onAttachFragment(fragment: Fragment?) {
        super.onAttachFragment(fragment)
        fragment?.let {
            // Only fragments of this tools type change the app bar, and only when it exists: home
            // passes 0f, every other such fragment 12f.
            if (it is com.telsanex.android.tools.a.c_2) {
                appbar?.let { appBarLayout ->
                    y.f(appBarLayout, if (it is HomeFragment) 0f else 12f)
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The fragment goes into main_container under the shared CUR_FRAG_TAG; the options menu is
        // then invalidated so it is rebuilt after the change.
        supportFragmentManager.a()
            .a()
            .b(R.id.main_container, fragment, CUR_FRAG_TAG)
            .c()

        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem?): Boolean {
        // A null item gives a null id, which matches nothing and goes to super.
        val id = item?.itemId
        return when {
            id == R.id.action_settings -> {
                SettingsActivity.create(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
