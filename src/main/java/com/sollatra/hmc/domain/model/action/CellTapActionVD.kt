/*
 * Carries a cell-tap action's type, web URL, API URL and method. Unlike the other actions here,
 * every argument must be passed, though each may be null.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CellTapActionVD(
    override val actionType: String?,
    private val webUrl: String?,
    private val apiUrl: String?,
    private val method: String?
)  : SelraNo()
