/*
 * Lazily builds a single BriteDataSource on the first call and returns that same instance on later
 * calls. A null ctx marks the not-yet-built state.
 */
package com.telsanex.capital.data.db

import android.content.Context

import com.b.a.e_2

object DatabaseService {

    private val TAG = "TAG-" + DatabaseService::class.java.simpleName

    private var ctx: Context? = null

    private lateinit var dataSource: BriteDataSource

    fun getDataSource(context: Context): BriteDataSource {
        if (ctx == null) {
            synchronized(context.applicationContext) {
                ctx = context.applicationContext
                val sqlBrite = e_2.a_2().a()
                val helper = CapitalOpenHelper(context)
                val db = sqlBrite.a(helper, h.h.a_2.c())
                dataSource = BriteDataSource(db)
            }
        }
        return dataSource
    }

}
