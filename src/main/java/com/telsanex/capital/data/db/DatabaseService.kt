package com.telsanex.capital.data.db

import android.content.Context

import com.squareup.sqlbrite.SqlBrite
import rx.schedulers.Schedulers

object DatabaseService {

    private val TAG = "TAG-" + DatabaseService::class.java.simpleName

    private var ctx: Context? = null

    private lateinit var dataSource: BriteDataSource

    /**
     * Builds the data source on the first call and returns the same instance afterwards. Only the
     * application context is kept.
     */
    fun getDataSource(context: Context): BriteDataSource {
        if (ctx == null) {
            synchronized(context.applicationContext) {
                ctx = context.applicationContext
                val sqlBrite = SqlBrite.Builder().build()
                val helper = CapitalOpenHelper(context)
                val db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io())
                dataSource = BriteDataSource(db)
            }
        }
        return dataSource
    }

}
