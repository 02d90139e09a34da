package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.mvp.BasePresenter

/**
 * Shared contract for the app's presenters; it adds no members of its own.
 */
interface CapitalBasePresenter : BasePresenter
