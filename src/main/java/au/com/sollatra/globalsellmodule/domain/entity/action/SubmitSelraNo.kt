/*
 * Carries the data for a submit action: target url and method, advert id, parameters, page and
 * tracking data, with every field nullable and defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only actionType, url and trackingViewData are var, so only those three can be reassigned after
 * construction.
 */
@Instrumented
class SubmitSelraNo(
    override var actionType: String? = null,
    val advertId: String? = null,
    override val title: String? = null,
    override var url: String? = null,
    override val page: PageViewData? = null,
    override val method: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val parameters: ParametersViewData? = null
) : MinoLioSelraNo()
