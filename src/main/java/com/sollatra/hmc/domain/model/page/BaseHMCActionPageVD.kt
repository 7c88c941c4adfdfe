/*
 * Serializable holder for an action's type, web URL, API URL and an optional page; only page can
 * be read from outside, because the other three are private.
 */
package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class BaseHMCActionPageVD(private val actionType: String? = null,
                               private val webUrl:String? = null,
                               private val apiUrl:String? = null,
                               val page:PageViewData? = null
) : Serializable {

}
