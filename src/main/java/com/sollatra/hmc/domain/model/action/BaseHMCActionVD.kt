/*
 * Holds an action's type, web and API URLs, method and external-browser flag. Every field defaults
 * to null, so subclasses can call the empty constructor.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseHMCActionVD(
    override val actionType: String? = null,
    private val webUrl: String? = null,
    open val apiUrl: String? = null,
    private val method: String? = null,
    val openInExternalBrowser: Boolean? = null
) : SelraNo()
