/*
 * View contract that adds the filter string presenters use for queries and fetches.
 */
package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.a.g_2

interface CapitalPaginatedBaseView<T> : g_2<T> {
    val filter: String
}
