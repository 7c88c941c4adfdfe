/*
 * Holds the four optional base action fields, forwarded as they are to SelraNo, plus a private
 * optional title stored here; instances are Serializable.
 */
package au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Not a data class, so two instances with equal fields still compare unequal. Title is private, so
 * it is not visible outside this class.
 */
@Instrumented
class FinanceYesActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    private val title: String? = null
) : SelraNo(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls
), Serializable
