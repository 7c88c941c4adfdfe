/*
 * Action for opening a page, holding its API URL, tracking data and page view data.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Overrides the base's open apiUrl. webUrl and method are this class's own private fields; the
 * base's private fields of the same names stay null because the empty base constructor is used.
 */
@Instrumented
class OpenHMCPageActionVD(
    override val actionType: String? = null,
    private val webUrl: String? = null,
    override val apiUrl: String? = null,
    private val method: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    private val page: PageViewData? = null
) : BaseHMCActionVD()
