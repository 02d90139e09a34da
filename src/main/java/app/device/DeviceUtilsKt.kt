/*
 * Answers device-class questions for a Context and keeps two caches of system objects that live as
 * long as the process. getDisplayMetrics and getUIModeValue each fill their top-level field from
 * the application context on the first call and reuse it on later calls. isSmartphone, isTablet
 * and isTelevision all go through getUIModeValue, so the first of them to run also fills the
 * UiModeManager cache. The Symbol values and AD_VIEW_ATTRS are fixed shared constants.
 */
@file:JvmName("DeviceUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.telsanex.capital.R
import kotlinx.coroutines.internal.Symbol

/**
 * Cache for getDisplayMetrics, null until its first call; nothing here refreshes it after that, so
 * later display or rotation changes are not picked up.
 */
@JvmField
public var displayMetrics: DisplayMetrics? = null

/**
 * Cache for getUIModeValue; it stays null when the service lookup returns no UiModeManager, and
 * the lookup is then tried again on the next call.
 */
@JvmField
public var uiModeManager: UiModeManager? = null

@JvmField
public val EMPTY: Symbol = Symbol("EMPTY")

@JvmField
public val OFFER_SUCCESS: Symbol = Symbol("OFFER_SUCCESS")

@JvmField
public val OFFER_FAILED: Symbol = Symbol("OFFER_FAILED")

@JvmField
public val POLL_FAILED: Symbol = Symbol("POLL_FAILED")

@JvmField
public val ENQUEUE_FAILED: Symbol = Symbol("ENQUEUE_FAILED")

@JvmField
public val ON_CLOSE_HANDLER_INVOKED: Symbol = Symbol("ON_CLOSE_HANDLER_INVOKED")

@JvmField
public val AD_VIEW_ATTRS: IntArray = intArrayOf(
  R.attr.adAlias,
  R.attr.staticFormat,
  R.attr.withHeaderLayout,
  R.attr.withLoadingView,
)

public inline val Context.isLandscape: Boolean
  get() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Smartphone and tablet split only on smallestScreenWidthDp: 411 gives a smartphone, 600 or more a
 * tablet; a car or desk mode type makes both false.
 */
public inline val Context.isSmartphone: Boolean
  get() = getUIModeValue() == Configuration.UI_MODE_TYPE_NORMAL &&
    resources.configuration.smallestScreenWidthDp < 600

public inline val Context.isTablet: Boolean
  get() = getUIModeValue() == Configuration.UI_MODE_TYPE_NORMAL &&
    resources.configuration.smallestScreenWidthDp >= 600

public inline val Context.isTelevision: Boolean
  get() = getUIModeValue() == Configuration.UI_MODE_TYPE_TELEVISION

/**
 * Display metrics of the default display, fetched once and cached.
 */
@Suppress("DEPRECATION")
public fun Context.getDisplayMetrics(): DisplayMetrics {
  if (displayMetrics == null) {
    // The application context is used because the result is kept in a top-level field that
    // outlives any activity.
    val appContext = applicationContext
    val wm = appContext.getSystemService(Context.WINDOW_SERVICE)
    val metrics = DisplayMetrics()
    // The instance is cached before it is filled; getMetrics writes into this same object.
    displayMetrics = metrics
    (wm as WindowManager).defaultDisplay.getMetrics(metrics)
  }
  return displayMetrics!!
}

/**
 * Current UI mode type, [Configuration.UI_MODE_TYPE_NORMAL] when it is unknown.
 */
public fun Context.getUIModeValue(): Int {
  if (uiModeManager == null) {
    val appContext = applicationContext
    uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
  }
  // Only the listed types are passed through; any other value, including null when there is no
  // manager, becomes UI_MODE_TYPE_NORMAL.
  return when (uiModeManager?.currentModeType) {
    Configuration.UI_MODE_TYPE_CAR -> Configuration.UI_MODE_TYPE_CAR
    Configuration.UI_MODE_TYPE_DESK -> Configuration.UI_MODE_TYPE_DESK
    Configuration.UI_MODE_TYPE_TELEVISION -> Configuration.UI_MODE_TYPE_TELEVISION
    Configuration.UI_MODE_TYPE_APPLIANCE -> Configuration.UI_MODE_TYPE_APPLIANCE
    Configuration.UI_MODE_TYPE_WATCH -> Configuration.UI_MODE_TYPE_WATCH
    Configuration.UI_MODE_TYPE_VR_HEADSET -> Configuration.UI_MODE_TYPE_VR_HEADSET
    else -> Configuration.UI_MODE_TYPE_NORMAL
  }
}
