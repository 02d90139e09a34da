/*
 * Carries one page of items and whether more pages remain.
 */
package com.telsanex.capital.data.model

data class Result<out T> (val items: List<T>, val hasMore: Boolean)
