/*
 * Sends the user out of the app, either to a feedback mail whose subject names the app and its
 * version or to the store page of the installed package. Each intent carries
 * FLAG_ACTIVITY_NEW_TASK, so any Context, including the application context, can start it.
 */
package com.telsanex.android.tools.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object AppInfoHelper {

    /**
     * Version name of the installed app, or "" when the package cannot be read.
     */
    fun getVersionName(context: Context): String = try {
        // versionName may be null, so both a null name and a missing package give the empty
        // string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * Opens the mail app on a message to the given address about this app.
     */
    fun contact(context: Context, mail: String) {
        // The subject joins the app label and getVersionName, for example label "News" and version
        // "3.4" give "News 3.4". When the version cannot be read, the subject ends with a space.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail"))
                .putExtra(Intent.EXTRA_SUBJECT, "${context.applicationInfo.loadLabel(context.packageManager)} ${getVersionName(context)}")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no mail app
        }
    }

    /**
     * Opens the app's page in the store, or in the browser when no store app is installed.
     */
    fun rate(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
