/*
 * A plain mutable holder with no logic; the id starts null.
 */
package com.telsanex.capital.data.model.network

/**
 * Identity of a category in the webservice. The id may be null.
 */
class CategoryResourceAPI {
    var id: String? = null
}
