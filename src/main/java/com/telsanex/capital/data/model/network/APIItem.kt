package com.telsanex.capital.data.model.network

/**
 * Représentation d'un item du webservice.
 */
class APIItem<T> {
    /**
     * Null until set, so callers must handle a response with no item.
     */
    var item: T? = null
}
