/*
 * Configures and starts the Adjust SDK during androidx.startup, reading the app token and an
 * optional numeric secret from string resources. The secret's parts are formatted into the config.
 * The config is installed into the SDK's default instance only when it is valid and no activity
 * handler exists yet. An activity lifecycle tracker is registered whenever a key is present.
 */
package com.telsanex.avengers.components.initializers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.telsanex.capital.R
import com.adjust.sdk.AdjustFactory as SdkLogging
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.Util as AdjustUtils
import com.adjust.sdk.LogLevel
import com.adjust.sdk.Adjust as SdkEntry
import lifecycle.ActivityLifecycleTracker
import lifecycle.ResolvableUriChecker
import lifecycle.SecretParts

@SuppressLint("Unused")
class AdjustStartup : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        // Exactly five comma-separated parts are accepted; any other count leaves secret null. A
        // non-numeric part makes toLong throw NumberFormatException, which fails the initializer.
        val token = context.getString(R.string.adjust_secret).split(",")
        val secret = if (token.size != 5) null else SecretParts(
            token[0].toLong(),
            token[1].toLong(),
            token[2].toLong(),
            token[3].toLong(),
            token[4].toLong()
        )
        val key = context.getString(R.string.adjust_key)
        // An empty key skips all SDK setup, including the lifecycle callback registration.
        if (key.isNotEmpty()) {
            val application = context.applicationContext as Application
            val config = AdjustConfig(
                application,
                key,
                "production",
                true)
            if (secret != null) {
                config.secretId = AdjustUtils.formatString("%d", secret.secretId)
                // Each part is printed in decimal and joined without separators; for example,
                // parts 7,1,2,3,4 give secretId "7" and appSecret "1234".
                config.appSecret = AdjustUtils.formatString(
                    "%d%d%d%d",
                    secret.info1,
                    secret.info2,
                    secret.info3,
                    secret.info4)
            }
            config.setLogLevel(LogLevel.SUPRESS, config.environment)
            config.sendInBackground = true
            config.onDeeplinkResponseListener = ResolvableUriChecker(application)
            // Hand the config to the SDK's default instance
            val instance = SdkEntry.getDefaultInstance()
            if (!config.isValid()) {
                SdkLogging.getLogger().error("AdjustConfig not initialized correctly")
            } else if (instance.activityHandler != null) {
                SdkLogging.getLogger().error("Adjust already initialized")
            } else {
                // Actions queued on the default instance before launch are moved into the config
                // first, so the new ActivityHandler receives them.
                config.preLaunchActions = instance.preLaunchActions
                instance.activityHandler = if (!config.isValid()) {
                    SdkLogging.getLogger().error("AdjustConfig not initialized correctly")
                    null
                } else {
                    ActivityHandler(config)
                }
                instance.setSendingReferrersAsNotSent(config.context)
            }
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        }
        // Returns true whether or not the SDK was set up.
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run first.
        return mutableListOf()
    }

}
