/*
 * Serializable holder for a trade-in valuation section: nested sections and an optional toast are
 * exposed, while the action type, done button and screen-view tracking are kept private.
 */
package au.com.sollatra.retailbasemodule.sectionview.valuation.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TradeInValuationSectionViewData(
    val sections: List<SectionViewData>? = null,
    private val actionType: String? = null,
    val toast: ToastTradeInViewData? = null,
    private val done: ButtonViewData? = null,
    private val screenViewTracking: TrackingViewData? = null
) : Serializable
