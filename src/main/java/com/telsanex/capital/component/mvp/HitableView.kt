/*
 * Contract with a single `hit()` callback that views must implement.
 */
package com.telsanex.capital.component.mvp

interface HitableView {
    fun hit()
}
