/*
 * Declares the app's presenter type as an extension of a_2 with no added members.
 */
package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.a.a_2

interface CapitalBasePresenter : a_2
