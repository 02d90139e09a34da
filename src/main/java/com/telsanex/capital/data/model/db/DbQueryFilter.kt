/*
 * Binds QueryFilterModel to DbQueryFilter; its single FACTORY constructs instances through
 * AutoValue_DbQueryFilter.
 */
package com.telsanex.capital.data.model.db

abstract class DbQueryFilter : QueryFilterModel {
    companion object {
        val FACTORY: QueryFilterModel.Factory<DbQueryFilter> = QueryFilterModel.Factory<DbQueryFilter>(::AutoValue_DbQueryFilter)
    }
}
