/*
 * A plain mutable holder; the category's id sits one level down, in resource.
 */
package com.telsanex.capital.data.model.network

/**
 * Category of an article as the webservice gives it; every field may be null.
 */
class CategoryAPI {
    var title: String? = null
    var resource: CategoryResourceAPI? = null
}
