/*
 * Content provider used as a start-up hook: when the system creates it, onCreate stores the
 * application context in a companion field and starts a main-dispatcher coroutine that asks the
 * one shared AdvertisingInfoProvider to fetch advertising info for that context.
 */
package com.dailymotion.android.player.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import advertising.visitor.AdvertisingInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerSdkInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // When context is null, nothing is stored and appContext stays uninitialized, so any later
        // read of it throws.
        context?.also {
            appContext = it

            // The fetch is launched and not awaited, so onCreate returns true before it finishes.
            CoroutineScope(Dispatchers.Main).launch {
                sdkInitializer.getAdvertisingInfo(appContext)
            }
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = TODO()

    override fun getType(uri: Uri): String? = TODO()
    override fun insert(uri: Uri, values: ContentValues?): Uri? = TODO()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = TODO()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        TODO()

    companion object {
        internal lateinit var appContext: Context

        internal val sdkInitializer: AdvertisingInfoProvider = AdvertisingInfoProvider()
    }

}
