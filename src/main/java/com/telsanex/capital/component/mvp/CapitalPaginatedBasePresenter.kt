/*
 * Declares the paginated presenter type as an extension of f_2 with no added members.
 */
package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.a.f_2

interface CapitalPaginatedBasePresenter : f_2
