package com.telsanex.capital.data.model.network

/**
 * Représentation de la liste du webservice, une liste typé avec des paramètres.
 */
class APIList<T> {
    /**
     * Counts default to zero, so zero may also mean the value was absent.
     */
    var currentItemCount: Int = 0
    var totalItems: Int = 0
    var startIndex: Int = 0
    var itemsPerPage: Int = 0
    var previousLink: String? = null
    var nextLink: String? = null
    /**
     * Nothing ties items to currentItemCount; the list itself may also be null.
     */
    var items: List<T>? = null
}
